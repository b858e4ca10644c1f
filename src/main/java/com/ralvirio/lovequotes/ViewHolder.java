/*
 * Plain RecyclerView.ViewHolder base that the adapter declares as its holder type, adding nothing
 * beyond the parent.
 */
package com.ralvirio.lovequotes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);

    }
}

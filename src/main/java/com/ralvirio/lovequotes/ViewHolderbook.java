/*
 * Bare RecyclerView.ViewHolder that only passes its item view to the parent constructor.
 */
package com.ralvirio.lovequotes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ViewHolderbook extends RecyclerView.ViewHolder {
    public ViewHolderbook(@NonNull View itemView) {
        super(itemView);
    }
}

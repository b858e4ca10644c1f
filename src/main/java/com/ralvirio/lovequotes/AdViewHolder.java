/*
 * Wraps a row view and only hands it to the ViewHolder constructor, looking up no child views.
 */
package com.ralvirio.lovequotes;

import android.view.View;

class AdViewHolder extends ViewHolder {
    public AdViewHolder(View itemView){
        super(itemView);
    }

}

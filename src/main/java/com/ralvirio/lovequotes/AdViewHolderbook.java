/*
 * Holds a row view and only passes it to the ViewHolder constructor, with no child views looked
 * up.
 */
package com.ralvirio.lovequotes;

import android.view.View;

class AdViewHolderbook extends ViewHolder {
    public AdViewHolderbook(View itemView){
        super(itemView);
    }
}

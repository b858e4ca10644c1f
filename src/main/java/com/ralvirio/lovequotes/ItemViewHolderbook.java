/*
 * Caches a row's quote text view and its five icon views, found by the same ids as in
 * ItemViewHolder, so an adapter can bind that row without repeated findViewById calls.
 */
package com.ralvirio.lovequotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolderbook extends ViewHolder {
    TextView textView;
    TextView textViewcount;
    TextView Repeattxtview;

    LinearLayout layoutofitem;
    LinearLayout numberrepeat;

    ImageView imageshar;
    ImageView imagecop,imageface,imagewhats,imagemessenger;

    ItemViewHolderbook(View itemView) {

        super(itemView);
        textView = itemView.findViewById(R.id.txt);


        // Each lookup gives null if the inflated layout has no view with that id.
        imageshar = itemView.findViewById(R.id.shar);
        imagecop = itemView.findViewById(R.id.cop);
        imageface = itemView.findViewById(R.id.face);
        imagewhats = itemView.findViewById(R.id.whats);
        imagemessenger = itemView.findViewById(R.id.messenger);

    }
}

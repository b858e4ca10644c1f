/*
 * Caches the quote text view and the five icon views of one row, so RV_Adapter's onBindViewHolder
 * can set their content and click handlers without searching the row again.
 */
package com.ralvirio.lovequotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder extends ViewHolder {
    TextView textView;
    ImageView imageshar;
    ImageView imagecop,imageface,imagewhats,imagemessenger;

    ItemViewHolder(View itemView) {

        super(itemView);

        textView = itemView.findViewById(R.id.txt);
        imageshar = itemView.findViewById(R.id.shar);
        imagecop = itemView.findViewById(R.id.cop);
        imageface = itemView.findViewById(R.id.face);
        imagewhats = itemView.findViewById(R.id.whats);
        imagemessenger = itemView.findViewById(R.id.messenger);

    }
}

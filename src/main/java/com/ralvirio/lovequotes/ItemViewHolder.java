package com.ralvirio.lovequotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the text view and the five action icons of item_layout, so binding does not repeat
 * findViewById for each row.
 */
class ItemViewHolder extends ViewHolder {
    TextView textView;
    ImageView imageView;
    ImageView imageView2,imageface,imagewhats,imagemessenger;

    ItemViewHolder(View itemView) {

        super(itemView);

        textView = (TextView) itemView.findViewById(R.id.txt);
        imageView = (ImageView) itemView.findViewById(R.id.shar);
        imageView2 = (ImageView) itemView.findViewById(R.id.cop);
        imageface = (ImageView) itemView.findViewById(R.id.face);
        imagewhats = (ImageView) itemView.findViewById(R.id.whats);
        imagemessenger = (ImageView) itemView.findViewById(R.id.messenger);

    }
}

package com.ralvirio.lovequotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for bookmark rows that caches the quote text and five action icons by the same ids as
 * ItemViewHolder. Any layout passed in must define these ids, or the lookups return null.
 */
class ItemViewHolderbook extends ViewHolder {
    TextView textView;
    TextView textViewcount;
    TextView Repeattxtview;

    LinearLayout layoutofitem;
    LinearLayout numberrepeat;

    ImageView imageView;
    ImageView imageView2,imageface,imagewhats,imagemessenger;

    ItemViewHolderbook(View itemView) {

        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.txt);


        imageView = (ImageView) itemView.findViewById(R.id.shar);
        imageView2 = (ImageView) itemView.findViewById(R.id.cop);
        imageface = (ImageView) itemView.findViewById(R.id.face);
        imagewhats = (ImageView) itemView.findViewById(R.id.whats);
        imagemessenger = (ImageView) itemView.findViewById(R.id.messenger);

    }
}

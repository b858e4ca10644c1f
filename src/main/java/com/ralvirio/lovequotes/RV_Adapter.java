/*
 * Binds a list of Data rows to item_layout rows and wires five icons on each row: copy to the
 * clipboard, share through a chooser, toggle a bookmark and send to two specific messaging apps.
 * Bookmarks are kept in the PREFERENCES store as two JSON string arrays, links under WEB_LINKS and
 * titles under WEB_TITLE, with one title per link; BookmarkActivity reads the same keys. Each
 * handler reads the quote from the holder's TextView at click time, so it acts on whatever the
 * recycled holder shows then.
 */
package com.ralvirio.lovequotes;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RV_Adapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * BookmarkActivity reads these same keys, and renaming them would leave existing bookmarks
     * under the old names.
     */
    public static final String PREFERENCES = "PREFERENCES_NAME";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";

    private static final int ITEM = 0;
    private static final int NATIVE_AD = 1;

    int[] viewTypes;
    List<Data> list = Collections.emptyList();

    /**
     * viewTypes needs at least list.size() entries, since getItemViewType reads it by position.
     */
    public RV_Adapter(List<Data> list , int[] viewTypes) {
        this.list=list;
        this.viewTypes = viewTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if(viewType == ITEM)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);

            return new ItemViewHolder(v);
        }else
        {
            return null;
        }

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(holder.getItemViewType() == ITEM)
        {
            final ItemViewHolder myHolder = (ItemViewHolder) holder;
            // Listeners are set again on every bind, which replaces those from the holder's
            // previous position.
            myHolder.textView.setText(list.get(position).getName());
            myHolder.imageshar.setImageResource(list.get(position).getImageshar());
            myHolder.imagecop.setImageResource(list.get(position).getImagecop());
            myHolder.imageface.setImageResource(list.get(position).getFace());
            myHolder.imagewhats.setImageResource(list.get(position).getWhats());
            myHolder.imagemessenger.setImageResource(list.get(position).getMessenger());




            myHolder.imagecop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the shown text as a plain-text clip labelled text, then confirms with
                    // a short toast.
                    String text = myHolder.textView.getText().toString();
                    ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(view.getContext(), "Text Copied", Toast.LENGTH_SHORT).show();

                }
            });

            myHolder.imageshar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();

                    // ACTION_SEND with text/plain lets the chooser list every app that accepts
                    // shared text; the empty subject is sent along too.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,text);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                    view.getContext().startActivity(Intent.createChooser(shareIntent,"مشاركة بواسطة"));

                }
            });

            {
                myHolder.imageface.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String msg = "";
                        String text = myHolder.textView.getText().toString();

                        SharedPreferences pr = view.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

                        String stringLink = pr.getString(WEB_LINKS, null);

                        String stringTitle = pr.getString(WEB_TITLE, null);


                        // If either key is missing, both arrays start fresh with only this quote,
                        // which replaces whatever the other key held.
                        if(stringLink != null && stringTitle != null)
                        {
                            Gson gson = new Gson();

                            ArrayList<String> linkList = gson.fromJson(stringLink, new TypeToken<ArrayList<String>>(){}.getType());

                            ArrayList<String> titleList =  gson.fromJson(stringTitle, new TypeToken<ArrayList<String>>(){}.getType());



                            // Example: links ["a"] and titles [""]; tapping quote b gives
                            // ["a","b"] and ["",""], and tapping a then gives ["b"] and [""].
                            // contains and remove use equals, so the first stored copy of the text
                            // is removed.
                            if(linkList.contains(text))
                            {
                                linkList.remove(text);

                                // Drops one empty title so that the title array shrinks along with
                                // the link array.
                                titleList.remove("");

                                SharedPreferences.Editor editor = pr.edit();

                                editor.putString(WEB_LINKS, new Gson().toJson(linkList));

                                editor.putString(WEB_TITLE, new Gson().toJson(titleList));

                                // apply writes to disk in the background, but later reads of these
                                // preferences in this process already see the change.
                                editor.apply();

                                msg = view.getContext().getResources().getString(R.string.remove_mark);

                            }else
                            {
                                linkList.add(text);

                                titleList.add("");

                                SharedPreferences.Editor editor = pr.edit();

                                editor.putString(WEB_LINKS, new Gson().toJson(linkList));

                                editor.putString(WEB_TITLE, new Gson().toJson(titleList));

                                editor.apply();

                                msg = view.getContext().getResources().getString(R.string.add_mark);

                            }
                        }else
                        {
                            ArrayList<String> linksList = new ArrayList<String>();
                            ArrayList<String> titleList = new ArrayList<String>();

                            linksList.add(text);

                            titleList.add("");

                            SharedPreferences.Editor editor = pr.edit();

                            editor.putString(WEB_LINKS, new Gson().toJson(linksList));

                            editor.putString(WEB_TITLE, new Gson().toJson(titleList));

                            editor.apply();

                            msg = view.getContext().getResources().getString(R.string.add_mark);

                        }

                        // Attached to the root view, the snackbar says whether the quote was added
                        // or removed.
                        Snackbar.make(view.getRootView(), msg, Snackbar.LENGTH_LONG).show();


                    }
                });

            }

            myHolder.imagewhats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();

                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    // setPackage limits the intent to that one app; if it is not installed,
                    // startActivity throws ActivityNotFoundException, which is caught to show a
                    // toast.
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT,text);
                    try{
                        view.getContext().startActivity(whatsappIntent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast.makeText(view.getContext(), "Please Install WhatsApp ", Toast.LENGTH_LONG).show();
                    }
                }
            });

            myHolder.imagemessenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    intent.setType("text/plain");
                    // Works the same way as the previous handler, but targets a different
                    // messaging app package.
                    intent.setPackage("com.facebook.orca");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(view.getContext(), "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
                    }
                }
            });


        }



    }




    @Override
    public int getItemCount() {
        // The row count follows the list, not viewTypes.
        return list.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }
    @Override
    public int getItemViewType(int position) {
        // Throws ArrayIndexOutOfBoundsException when viewTypes is shorter than the list.
        return viewTypes[position];
    }


}

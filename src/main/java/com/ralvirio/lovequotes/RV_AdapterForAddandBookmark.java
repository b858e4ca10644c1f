/*
 * Binds a list of quote entries to RecyclerView rows and wires each row's icons to actions on the
 * quote's text. onBindViewHolder fills an ItemViewHolder with the text and icon resources from the
 * Data at that position. It then attaches click listeners that copy the text to the clipboard,
 * share it through a chooser, send it to one of two fixed app packages, or toggle it in a bookmark
 * list. The bookmark list lives in SharedPreferences as two JSON string arrays: links holds the
 * quote texts, and title holds an empty string for each entry this adapter adds. Row types come
 * from the caller's viewTypes array, indexed by position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RV_AdapterForAddandBookmark extends RecyclerView.Adapter<ViewHolder> {
    /**
     * View-type codes compared against the values in viewTypes; only ITEM gets a holder from
     * onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int NATIVE_AD = 1;
    /**
     * The constructor replaces this with the caller's list object itself, so removing a bookmark
     * here also shrinks the caller's list.
     */
    List<Data> list = new ArrayList<>();
    /**
     * Holds one view-type code per position; getItemViewType reads it directly, so it needs at
     * least as many entries as list has items.
     */
    int[] viewTypes;
    /**
     * Used by the bookmark listener to open the app-private preference files.
     */
    private Context context;

    public RV_AdapterForAddandBookmark(List<Data> list, int[] viewTypes, Context context) {
        this.list = list;
        this.context = context;
        this.viewTypes = viewTypes;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast below relies on ITEM rows having been created as ItemViewHolder in
        // onCreateViewHolder.
        if (holder.getItemViewType() == ITEM) {

            ItemViewHolder myHolder = (ItemViewHolder) holder;
            // The text and all five icon images come from the Data at this position; the listeners
            // below read the text back from textView rather than from list.
            myHolder.textView.setText(list.get(position).getName());
            myHolder.imageshar.setImageResource(list.get(position).getImageshar());
            myHolder.imagecop.setImageResource(list.get(position).getImagecop());
            myHolder.imageface.setImageResource(list.get(position).getFace());
            myHolder.imagewhats.setImageResource(list.get(position).getWhats());
            myHolder.imagemessenger.setImageResource(list.get(position).getMessenger());


            myHolder.imagecop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copies whatever text the row currently shows, under the clip label text,
                    // then confirms with a short toast.
                    String text = myHolder.textView.getText().toString();

                    ClipboardManager manager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                    ClipData data = ClipData.newPlainText("text", text);
                    manager.setPrimaryClip(data);

                    Toast.makeText(view.getContext(), "تم النسخ بنجاح", Toast.LENGTH_SHORT).show();

                }
            });
            /**
             * وضع الاكواد في OnClick
             * اخر نص جاي من click
             * يتم اخذه
             *
             */
            myHolder.imageshar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String text = myHolder.textView.getText().toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // The chooser lets the user pick the receiving app; an empty subject is
                    // attached alongside the text.
                    view.getContext().startActivity(Intent.createChooser(sendIntent, "مشاركة بواسطة"));


                }
            });


            myHolder.imageface.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();


                    // The addbook flag in valueofaddorbook gates the whole toggle and defaults to
                    // 1 when absent; any other stored value makes this click do nothing.
                    SharedPreferences checkwhichitem = context.getSharedPreferences("valueofaddorbook", Context.MODE_PRIVATE);

                    int check = checkwhichitem.getInt("addbook", 1);

                    if (check == 1) {
                        SharedPreferences sharedPrefs = view.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                        // Both arrays must exist for the stored lists to be read; if either is
                        // missing, the else branch writes fresh one-item arrays over both keys.
                        String jsonLinks = sharedPrefs.getString(WEB_LINKS, null);
                        String jsonTitles = sharedPrefs.getString(WEB_TITLE, null);
                        String message;
                        if (jsonLinks != null && jsonTitles != null) {
                            Gson gson = new Gson();
                            ArrayList<String> linksList = gson.fromJson(jsonLinks, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            ArrayList<String> titleList = gson.fromJson(jsonTitles, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            // Membership is an exact text match against the stored quotes, so the
                            // click toggles: a quote already stored is removed, otherwise it is
                            // appended.
                            if (linksList.contains(text)) {
                                // Remove the link and title from the list
                                linksList.remove(text);
                                // Removes the first empty-string title so both arrays shrink by
                                // one; every title this listener writes is an empty string.
                                titleList.remove("");

                                SharedPreferences.Editor editor = sharedPrefs.edit();
                                editor.putString(WEB_LINKS, new Gson().toJson(linksList));
                                editor.putString(WEB_TITLE, new Gson().toJson(titleList));
                                editor.apply();
                                SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                                theme.getInt("themevalue", 1);
                                // The row is also dropped from the adapter's list at the position
                                // it was bound at, then the view is told of the removal and of the
                                // rows shifted after it.
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, list.size());
                                message = view.getContext().getResources().getString(R.string.remove_mark);

                            } else {
                                // Add the link and title to the list
                                linksList.add(text);
                                // Appending an empty title keeps both arrays the same length; the
                                // visible list is left unchanged when adding.
                                titleList.add("");

                                SharedPreferences.Editor editor = sharedPrefs.edit();
                                editor.putString(WEB_LINKS, new Gson().toJson(linksList));
                                editor.putString(WEB_TITLE, new Gson().toJson(titleList));
                                editor.apply();
                                message = view.getContext().getResources().getString(R.string.add_mark);

                                SharedPreferences theme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                                theme.getInt("themevalue", 1);

                            }
                        } else {
                            // List doesn't exist, create a new one and add the link and title
                            ArrayList<String> linksList = new ArrayList<String>();
                            ArrayList<String> titleList = new ArrayList<String>();
                            // Example: with nothing stored, bookmarking a quote Q writes links as
                            // ["Q"] and title as [""].
                            linksList.add(text);
                            titleList.add("");

                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            editor.putString(WEB_LINKS, new Gson().toJson(linksList));
                            editor.putString(WEB_TITLE, new Gson().toJson(titleList));
                            editor.apply();
                            message = view.getContext().getResources().getString(R.string.add_mark);


                        }
                        // Shows either the add_mark or the remove_mark string chosen above.
                        Snackbar.make(view.getRootView(), message, Snackbar.LENGTH_LONG).show();
                    }


                }
            });

            myHolder.imagewhats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // Restricting the intent to one package sends straight to that app without a
                    // chooser; if the app is absent, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead.
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    try {
                        view.getContext().startActivity(sendIntent);

                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(view.getContext(), "قم بتثبت واتس آب أولا ", Toast.LENGTH_LONG).show(); //دي هتتنفذ لو الابليكيشن ملوش وجود في الهاتف

                    }
                }

            });


            myHolder.imagemessenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = myHolder.textView.getText().toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    sendIntent.setType("text/plain");
                    // Uses the same pattern as the previous listener, targeting a different
                    // package with its own not-installed toast.
                    sendIntent.setPackage("com.facebook.orca");
                    try {
                        view.getContext().startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(view.getContext(), "قم بتثبيت ماسنجر أولا", Toast.LENGTH_LONG).show(); //دي هتتنفذ لو الابليكيشن ملوش وجود في الهاتف

                    }
                }
            });


        }

    }


    @Override
    public int getItemCount() {
        // The count follows list, which shrinks when a bookmark is removed from a row.
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes[position];
    }

    /**
     * The preference file name and keys used by the bookmark toggle; the two keys hold parallel
     * JSON string arrays written with Gson.
     */
    public static final String PREFERENCES = "PREFERENCES_NAME";
    public static final String WEB_LINKS = "links";
    public static final String WEB_TITLE = "title";

}

/*
 * Shows the saved bookmarks. onCreate reads the JSON link list that RV_Adapter's bookmark button
 * writes into the PREFERENCES store, and shows the empty-list view when there is nothing;
 * otherwise it calls initRecyclerView. initRecyclerView reads the same store again, pairs each
 * link with its title and fills the RecyclerView with one Data row per link. In those rows the
 * delete icon takes the slot where the quote list shows the favourite icon. The store is read once
 * per onCreate, so changes made elsewhere show only when the activity is created again.
 */
package com.ralvirio.lovequotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookmarkActivity extends AppCompatActivity {


	/**
	 * Map keys for the title and link rows built in initRecyclerView.
	 */
	public static String TAG_TITLE = "title";
	public static String TAG_LINK = "link";
	Context context;
	LinearLayout linearLayout;
	 SwipeRefreshLayout mSwipeRefreshLayout;
	ListAdapter adapter;
	ArrayList<HashMap<String, String>> listRowData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookmark);

		context = this;

		getSupportActionBar().setTitle(getString(R.string.menu_bookmark));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);



		// Records 1 under addbook in its own preferences file; commit writes synchronously before
		// the screen is built.
		SharedPreferences sharedPreferences = context.getSharedPreferences("valueofaddorbook", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("addbook", 1);
		editor.commit();
		
		linearLayout = findViewById(R.id.emptyList);

		//Shared Preference Get Data

		SharedPreferences pr = getSharedPreferences(RV_Adapter.PREFERENCES, Context.MODE_PRIVATE);

		// Null when nothing has been bookmarked yet; Gson then returns null for it, which leads to
		// the empty-list branch.
		String stringLink = pr.getString(RV_Adapter.WEB_LINKS, null);

		String stringTitle = pr.getString(RV_Adapter.WEB_TITLE, null);



		listRowData = new ArrayList<HashMap<String, String>>();

		Gson gson = new Gson();

		ArrayList<String> linkList = gson.fromJson(stringLink, new TypeToken<ArrayList<String>>(){}.getType());

		ArrayList<String> titleList =  gson.fromJson(stringTitle, new TypeToken<ArrayList<String>>(){}.getType());


		// The placeholder is hidden only when at least one link is stored; a stored empty array
		// shows it too.
		if(linkList != null && linkList.size()>0)
		{
			linearLayout.setVisibility(View.GONE);
			initRecyclerView();
		}else {
			linearLayout.setVisibility(View.VISIBLE);


		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// This is the up arrow enabled in onCreate; it closes the screen, and the item still goes
		// on to super.
		if(id == android.R.id.home)
		{
			finish();
		}
		return super.onOptionsItemSelected(item);
	}



	private void initRecyclerView()
	{
		//Shared Preference Get Data

		SharedPreferences pr = getSharedPreferences(RV_Adapter.PREFERENCES, Context.MODE_PRIVATE);

		String stringLink = pr.getString(RV_Adapter.WEB_LINKS, null);

		String stringTitle = pr.getString(RV_Adapter.WEB_TITLE, null);



		listRowData = new ArrayList<HashMap<String, String>>();

		// RV_Adapter writes both keys together, so a null in either means no bookmarks and the
		// list is left unset.
		if(stringLink != null && stringTitle != null)
		{

			Gson gson = new Gson();

			ArrayList<String> linkList = gson.fromJson(stringLink, new TypeToken<ArrayList<String>>(){}.getType());

			ArrayList<String> titleList =  gson.fromJson(stringTitle, new TypeToken<ArrayList<String>>(){}.getType());

			for(int i = 0; i < linkList.size(); i++)
			{
				HashMap<String, String> map = new HashMap<String, String>();
				// titleList must be at least as long as linkList. Empty titles get a 1-based
				// fallback, so index 0 becomes Bookmark 1.
				if(titleList.get(i).length() == 0)
				{
					map.put(TAG_TITLE, "Bookmark " + (i+1));
				}else
				{
					map.put(TAG_TITLE, titleList.get(i));
				}

				map.put(TAG_LINK, linkList.get(i));

				listRowData.add(map);
			}

			// One entry per link, all 0, the plain item type.
			int[] viewTypes=new int[linkList.size()];

			List<Data> bookmarks =new ArrayList<>();
			for(int i = 0; i < linkList.size(); i++)
			{
				// The fourth icon is the delete icon, in the slot where the quote list puts the
				// favourite icon.
				bookmarks.add(new Data(linkList.get(i), R.drawable.ic_share_black_24dp, R.drawable.ic_content_copy_black_24dp, R.drawable.ic_delete_black_24dp, R.drawable.ic_whatsapp, R.drawable.ic_messenger));
				viewTypes[i]=0;
			}




			RecyclerView recyclerView = findViewById(R.id.recycler_viewbookmark);
			RV_AdapterForAddandBookmark bookmarkAdapter= new RV_AdapterForAddandBookmark(bookmarks, viewTypes , context);
			recyclerView.setAdapter(bookmarkAdapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setHasFixedSize(true);
			bookmarkAdapter.notifyDataSetChanged();



		}



	}
}

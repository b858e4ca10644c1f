/*
 * Shows one category of quotes as a list with a banner ad. onCreate loads the ad and uses the
 * numberQuotes intent extra to pick one quote array from All_quotes and the action-bar title. It
 * then calls initRecyclerView, which wraps each quote in a Data row with share, copy, favourite
 * and two messaging icons and hands the rows to RV_Adapter. Copying, sharing and bookmarking all
 * happen in RV_Adapter's click handlers.
 */
package com.ralvirio.lovequotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuotesActivity extends AppCompatActivity {

    String[] quotes;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maincontent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The ad is requested before the list is built; loadAd works asynchronously, so it does
        // not hold up onCreate.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        All_quotes all_quotes =new All_quotes();

        Intent intent =getIntent();

        // A missing extra defaults to 1, the first category. quotes must be set by one of the
        // cases 1 to 10 before initRecyclerView reads quotes.length.
        switch (intent.getIntExtra("numberQuotes",1)){
            case 1:
                quotes=all_quotes.category_one;
                getSupportActionBar().setTitle("رسائل حب");
                break;
            case 2:
                quotes=all_quotes.category_two;
                getSupportActionBar().setTitle("رسائل حزينة");
                break;
            case 3:
                quotes=all_quotes.category_three;
                getSupportActionBar().setTitle("رسائل مضحكة");
                break;
            case 4:
                quotes=all_quotes.category_four;
                getSupportActionBar().setTitle("رسائل أمل");
                break;
            case 5:
                quotes=all_quotes.category_five;
                getSupportActionBar().setTitle("رسائل حكم ومواعظ");
                break;
            case 6:
                quotes=all_quotes.category_six;
                getSupportActionBar().setTitle("رسائل رومانسية");
                break;
            case 7:
                quotes=all_quotes.category_seven;
                getSupportActionBar().setTitle("رسائل عشق");
                break;

            case 8:
                quotes=all_quotes.category_eight;
                getSupportActionBar().setTitle("رسائل غرام");
                break;
            case 9:
                quotes=all_quotes.category_nine;
                getSupportActionBar().setTitle("رسائل متنوعة");
                break;

            case 10:
                quotes=all_quotes.category_ten;
                getSupportActionBar().setTitle("رسائل مميزه");
                break;

        }


        initRecyclerView();
    }
    private void initRecyclerView()
    {


        List<Data>list =new ArrayList<>();
        // One view type per quote, all 0, so RV_Adapter inflates item_layout for every row; the
        // array must match the list length because getItemViewType indexes it by position.
        int[] viewType=new int[quotes.length];
        for (int i=0; i<quotes.length; i++){
            // The fourth icon fills the slot whose click toggles the bookmark in RV_Adapter.
            list.add(new Data(quotes[i],R.drawable.ic_share_black_24dp,R.drawable.ic_content_copy_black_24dp,R.drawable.ic_favorite_border_black_24dp,R.drawable.ic_whatsapp,R.drawable.ic_messenger));

            viewType[i]= 0;
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        RV_Adapter adapter= new RV_Adapter(list,viewType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up arrow enabled in onCreate; finishing returns to the previous screen.
        if(id == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows a home screen with one random quote above a grid of ten categories, and each tap on the
 * grid opens QuotesActivity with the int extra "numberQuotes" set to the tapped position plus one.
 * When an interstitial ad is ready, the tap shows the ad first and stores the position in the
 * SharedPreferences file "adsposition" under "adsbtnnum". The ad's dismiss callback reads that
 * value back to start the same activity, so the grid listener and loadsAds depend on that shared
 * key. loadsAds keeps mInterstitialAd filled and is called again after each ad or direct launch.
 * The back key, toolbar menu and navigation drawer handle a one-time rating prompt stored in
 * "saverate", store and social links, sharing, feedback mail and a bookmark screen.
 */
package com.ralvirio.lovequotes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Acts as its own drawer listener: onCreate registers this activity with the NavigationView, so
 * drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

/**
 * Holds the quote picked in onCreate; the share menu item reads its current text, so whatever is
 * displayed here is what gets shared.
 */
TextView mRandomQuote;
/**
 * Kept in a field so the dialog's button listeners can dismiss it; it is assigned from the result
 * of show() in rate_method.
 */
AlertDialog alertDialograte;
/**
 * Set in onCreate before the first loadsAds call, which uses it for the load request and for
 * reading the ad unit id, so it must be assigned before any load.
 */
Context mcontext;
/**
 * Null until a load succeeds, and set back to null once the ad is shown, fails to show, or fails
 * to load; grid taps test it to choose between showing an ad and opening the category at once.
 */
private InterstitialAd mInterstitialAd;
private CollapsingToolbarLayout collapsingLayout;
Button custom;
/**
 * Index i gives the icon of grid cell i, paired with entry i of R.array.main_array; the grid loop
 * reads exactly ten entries from it.
 */
int[] categoryIcons = { R.drawable.love, R.drawable.evening, R.drawable.happy, R.drawable.morning , R.drawable.sad,
                 R.drawable.newhala, R.drawable.newhala, R.drawable.flower, R.drawable.variouslovequotes , R.drawable.newhala};

    /**
     * Shows the app name as the collapsing toolbar title only while the app bar is fully
     * collapsed, and clears it once the bar starts to expand again.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // -1 marks the range as not yet measured; it is read on the first callback, when the app
        // bar has been laid out.
        int scrollRange = -1;
        boolean isShowing = false;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();

            }
            // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed;
            // for a range of 300, an offset of -300 gives 0 here and the title is set.
            if (scrollRange + verticalOffset == 0) {
                collapsingLayout.setTitle(getString(R.string.app_name));

                isShowing = true;
            } else if (isShowing) {

                collapsingLayout.setTitle("");
                isShowing = false;

            }
        }
    };
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        // Order matters below: views exist only after setContentView, and mcontext must be set
        // before loadsAds reads it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns this toolbar, which the scroll listener's
        // requireNonNull calls rely on.
        setSupportActionBar(toolbar);

        custom=findViewById(R.id.custbton);

        mcontext =MainActivity.this;
        // Loading runs asynchronously, so taps made before it finishes find mInterstitialAd null
        // and open the category directly.
        loadsAds();

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        // The offset listener added above reads this field; offset callbacks come from layout
        // passes after onCreate returns, by which time it is set.
        collapsingLayout = findViewById(R.id.collapsing_toolbar);


        // Supplies the grid labels; entry i labels cell i.
        final String[] nameList = getResources().getStringArray(R.array.main_array);

        mRandomQuote =findViewById(R.id.randomtextzakr);

        // A new quote is drawn from this list each time the activity is created, for example again
        // after a configuration change.
        String[] quotes = {
                " أنا دلوقتي فوق السطوح أن لو مبعتليش رسالة خلال دقائق هرمي نفسي.",

                "خليك جاهز يمكن تنقص الكمية ونحتاج لك المرسل: مصنع العسل والشوكولاتة.",

                "أحبك وأحب اللي يحبك وأحب الحب أن حبك ولو الحب ما أحبك يلعن أبو الحب وأحبك.",

                "كل شجر وله مطر يرويه، وكل فقير وله رب يغنيه، وكل حلو مثلك له واحد يموت فيه.",

                 "حبك ساكن جوة قلبي، وصورتك جوه عيوني، وبقولك من قلبي بحبك يا ضي عيوني.",

                 "بعدد الورد اللي في الكون والعصافير اللي بكل لون أرسل سلامى لأغلى عيون.",

                 "افتح قناة قلبي شوف برنامج بحبك أوعى تغير المحطة هتسمع خبر عاجل وحشتني.",

                 "يا أرض احفظيه ويا نجوم احصريه ويا دقات اسعديه وبعيد الميلاد هنيه.",

                 "لو الرسالة تشبك الكف بالكف لا اعت طول العمر أبعت رسائل.",

                 "مش مهم أنك حلو مش مهم أنك شيك المهم أنك فكرني وده اللي عجبني فيك.",

                 "ليه المحبة عذاب! ليه قلبي من الحب ما تاب! قلوب حبت قست وقلوب في لحظه أتنسيت.",

                 "تحية من قلب مات ما حي إلا منك وفيك لا تحسب غلاك شويه يكفي أنى مشتاق إليك.",

                 "يا صاحب القلب الحنون يا ساكن وسط الجفون يا مالك نور العيون وحشتني بجنون.",

                 "وإن سألتَ عن صباحي فقد ضجّ بالشوق إليك حتى دمعت عيوني. كل معاني الانكسار يشبهها رحيلك.",

                 "غريبة هي الذكريات، يبكينا أجملها ويضحكنا أقساها.",

                 "رأس مالي ذكريات وحلم وآمال وطموح لا صديق ولا رفيق ولا طريق أتبعه.",

                 "ويبقى باب الذكريات من بعدك مفتوحاً بانتظار ذكرى مؤلمة جديدة.",

                 "سيأتي يوم تبحث فيه عني وعن حديثي، وعن ضحكاتي، ولن تجد إلأّ الذكريات.",

                 "افتقد صوتاً لو أتاني الآن، لكنتُ وكأنني ولدتُ من جديد. والقلب مهجور كبئرٍ جف فيها الماء.",

                 "أصبحت أملك قلباً عجوزاً..قليل الأماني كثير العتاب. مؤلمة هي الذكريات عندما يغيب من شاركنا إيّاها.",

                 "وكأن لذكرياتي معك قلباً لا ينبض إلّا ليلاً! أسترجع ما جمعني بك من ذكريات، فيبكي بي كل شيء إلّا عينيَّ.",

                 "ماذا أفعل بتفاصيلك المحفورة على صخرة ذاكرتي؟ وكيف أمضي إلى سبيلي وأقدامي عالقة في أرضك؟ بعض الأماكن، الشوارع، الملامح، والعطور بوابة مُخدّشة تعيدنا إلى أشدّ الذكرات ألماً.",

                     "الذكريات التي لا تموت تُميت، وهذا هو حالي مع كل التفاصيل التي جمعتني بك.",

                     "الذكريات شيءٌ فوق القلب، فوق المشاعر، وفوق والإرادة لهذا هي لا تُنسى."
        };

        Random random = new Random();
        // nextInt(length) returns 0 to length - 1, so any index into quotes is valid.
        int randomIndex = random.nextInt(quotes.length);

        mRandomQuote.setText(quotes[randomIndex]);


        // Each map is one grid cell; "flag" stores the drawable id as a string because
        // SimpleAdapter binds a String to an ImageView by parsing it as a resource id.
        List<HashMap<String,String >> aList = new ArrayList<>();

        // Fixed at 10 entries, matching the length of categoryIcons. R.array.main_array must hold at
        // least 10 strings or this throws ArrayIndexOutOfBoundsException.
        for(int i=0;i<10;i++){
            HashMap<String, String> hm = new HashMap<>();
            hm.put("txt",nameList[i]);
            hm.put("flag",Integer.toString(categoryIcons[i]));
            aList.add(hm);
        }


        // from and to pair up by index: "flag" fills R.id.flag and "txt" fills R.id.txt inside
        // each R.layout.mobile cell.
        String[] from = {"flag","txt"};

        int[] to = {R.id.flag, R.id.txt};

        final SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.mobile,  from, to);
        GridView androidGrid = findViewById(R.id.simpleGridView);
        androidGrid.setAdapter(adapter);

        // All ten branches follow one pattern: if an ad is loaded, show it and save the position
        // for the dismiss callback; otherwise request a new ad and open the category now. Either
        // way position p leads to "numberQuotes" p + 1, so tapping cell 3 opens category 4.
        androidGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                if (position == 0) {

                    if (mInterstitialAd != null) {
                        // show returns before the ad is closed; the category opens later from
                        // onAdDismissedFullScreenContent, using the position saved next.
                        mInterstitialAd.show(MainActivity.this);
                        // The file name and key must match the ones read in
                        // onAdDismissedFullScreenContent.
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 0);
                        // commit writes synchronously, so the saved position is stored before the
                        // ad can be dismissed and read it back.
                        editc.commit();
                    } else {
                        // No ad is ready: a new request starts and the category opens at once, so
                        // the tap never waits for an ad.
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 1);
                        startActivity(i);
                    }
                }
                    else if (position == 1) {

                    // Saved index 1 is mapped back to "numberQuotes" 2 by the switch in the
                    // dismiss callback.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 1);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 2);
                        startActivity(i);
                    }

                    }

                else if (position == 2) {

                    // Saved index 2 maps to category 3; the stored index and the extra must stay
                    // one apart in both places.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 2);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 3);
                        startActivity(i);
                    }
                }
                else if (position == 3) {

                    // Position 3, category 4.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 3);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 4);
                        startActivity(i);
                    }
                }

                else if (position == 4) {

                    // Position 4, category 5.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 4);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 5);
                        startActivity(i);
                    }
                }else if (position == 5) {

                // Position 5, category 6.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editc = adssp.edit();
                    editc.putInt("adsbtnnum", 5);
                    editc.commit();
                } else {
                    loadsAds();
                    Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                    i.putExtra("numberQuotes", 6);
                    startActivity(i);
                }
            }else if (position == 6) {

                    // Position 6, category 7.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 6);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 7);
                        startActivity(i);
                    }
                }else if (position == 7) {

                    // Position 7, category 8.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 7);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 8);
                        startActivity(i);
                    }
                }else if (position == 8) {

                    // Position 8, category 9.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 8);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 9);
                        startActivity(i);
                    }
                }else if (position == 9) {

                    // Position 9, category 10; a grid longer than ten cells would need a new
                    // branch here and a new case in the dismiss callback.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(MainActivity.this);
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editc = adssp.edit();
                        editc.putInt("adsbtnnum", 9);
                        editc.commit();
                    } else {
                        loadsAds();
                        Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                        i.putExtra("numberQuotes", 10);
                        startActivity(i);
                    }
                }
            }
        });


        NestedScrollView nestedScrollView = findViewById(R.id.scrollvie);
        // The listener is attached only when the layout contains this view.
        if (nestedScrollView!= null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Scrolling down hides the action bar and scrolling up shows it again;
                    // requireNonNull throws if no support action bar was set.
                    if (scrollY > oldScrollY) {
                        Objects.requireNonNull(getSupportActionBar()).hide();
                        Log.i("ScrollPosition", "Scroll DOWN");
                    }
                    if (scrollY < oldScrollY)
                    {
                        Objects.requireNonNull(getSupportActionBar()).show();
                        Log.i("ScrollPosition", "Scroll UP");
                    }
                    // Reaching the very top always shows the bar, even if the last movement was
                    // downward.
                    if (scrollY == 0)
                    {
                        Objects.requireNonNull(getSupportActionBar()).show();
                        Log.i("ScrollPosition", "TOP SCROLL");
                    }
                    // The largest scroll value is the child height minus the viewport height; for
                    // a 2000 px child in a 1200 px view, bottom is scrollY 800. This case only
                    // logs.
                    if (scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ) )
                    {
                        Log.i("ScrollPosition", "BOTTOM SCROLL");
                    }

                }
            });
        }
        // Let the grid take part in nested scrolling
        ViewCompat.setNestedScrollingEnabled(androidGrid, true);

        DrawerLayout navdrawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The toggle turns the toolbar's navigation icon into a drawer button; syncState matches
        // the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, navdrawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        navdrawer.addDrawerListener(toggle);
        toggle.syncState();


        navigationView.setNavigationItemSelectedListener(this);

        // Passing null shows the menu icons in their own colours instead of a shared tint.
        navigationView.setItemIconTintList(null);

    }



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            SharedPreferences rate = getSharedPreferences("saverate", Context.MODE_PRIVATE);
            // 0 is both the default and the not-yet-rated value; only the dialog's rate button
            // writes 1.
            int rateValue = rate.getInt("ratevalue", 0);

            if (rateValue == 0){

                // The dialog itself finishes the activity if the user chooses not now.
                rate_method();
            }
            else{
                finish();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);


        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate to avoid affecting other instances of the Drawable
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.action_privacypolicy) {
            // The privacy policy address comes from a string resource and opens in whatever app
            // handles ACTION_VIEW for it.
            String privacyUrl = getResources().getString(R.string.privacypolicy_url);

            Intent privacyintent = new Intent(Intent.ACTION_VIEW);
            privacyintent.setData(Uri.parse(privacyUrl));
            startActivity(privacyintent);
        }


        if (id == R.id.action_share) {
            // Shares the quote now on screen rather than a fixed text.
            String link = mRandomQuote.getText().toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, " رسائل حب");

            intent.putExtra(Intent.EXTRA_TEXT,link);
            // The chooser makes the user pick a target app on each share.
            startActivity(Intent.createChooser(intent, "مشاركة بواسطة"));
        }


        if (id == R.id.action_report) {


            // If no app handles the mailto intent, startActivity throws ActivityNotFoundException
            // and a toast is shown instead.
            try {
                Intent sendmail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));
                sendmail.putExtra(Intent.EXTRA_SUBJECT, "رسائل حب");

                sendmail.putExtra(Intent.EXTRA_TEXT, "اترك رسالتك هنا");


                sendmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(sendmail);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
            }

        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {

            try {
                // The market scheme opens the store app; if nothing handles it, the catch retries
                // with the web address.
                Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

            }

        }
        else if (id == R.id.nav_gallery) {


            // Opens the publisher's page in the store for this fixed id.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio");
            Intent goStore = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goStore);
        }

        else if (id == R.id.nav_tools) {

            // The page address is read from a string resource.
            Uri uri = Uri.parse(getResources().getString(R.string.facebookfollow));
            Intent goFacebook = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goFacebook);

        }
        else if (id == R.id.nav_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shares the store address of this app, built from its package name.
            String link = "https://play.google.com/store/apps/details?id=" +  MainActivity.this.getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, "muslim pro App");

            intent.putExtra(Intent.EXTRA_TEXT,link);
            startActivity(Intent.createChooser(intent, "مشاركة بواسطة"));
        }


        else if (id == R.id.nav_send) {

            // Same mail pattern as the report item: a missing mail app leads to a toast instead of
            // a crash.
            try {
                Intent sendmail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback3@mail.example"));
                sendmail.putExtra(Intent.EXTRA_SUBJECT, "رسائل حب");

                sendmail.putExtra(Intent.EXTRA_TEXT, "ضع رسالتك هنا");


                sendmail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(sendmail);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
            }

        }
        else if (id == R.id.nav_ark) {

            // Opens the bookmark screen without any extras.
            Intent i = new Intent(MainActivity.this, BookmarkActivity.class);
            startActivity(i);
        }


        // Runs after every item, including ids that match no branch above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Checks the rating flag again on its own, so calling it when the user has already rated does
     * nothing. The dialog cannot be cancelled, so only its two buttons close it.
     */
    public void rate_method() {
        SharedPreferences rate = getSharedPreferences("saverate", Context.MODE_PRIVATE);
        int rateValue = rate.getInt("ratevalue", 0);
        if (rateValue == 0) {
            // The button listeners read this field, which is already assigned by the time a button
            // can be pressed.
            alertDialograte = new AlertDialog.Builder(this)
                    .setIcon(R.drawable.star_me)
                    .setTitle("تقييم التطبيق")
                    .setCancelable(false)
                    .setMessage("نحن نبذل الكثير من المجهود لتقديم إليك أفضل المحتوي، لذلك لا تبخل علينا بتقييم التطبيق لأن هذا يشجعنا علي تقديم كل ما هو مميز لك")
                    .setPositiveButton("تقييم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences rate = getSharedPreferences("saverate", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = rate.edit();
                            // The flag is written before the store opens, so later back presses
                            // finish without asking again.
                            editor.putInt("ratevalue", 1);
                            editor.commit();
                            try {
                                Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            }
                            // The activity stays open after rating; the next back press finishes
                            // it because the flag is now 1.
                            alertDialograte.dismiss();

                        }
                    })
                    .setNegativeButton("ليس الآن", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            alertDialograte.dismiss();
                            // Declining does not set the flag, so the prompt returns on the next
                            // back press in a later session.
                            finish();

                        }
                    }).show();


        }


    }

    // Load the Interstitial Ads
    public void loadsAds() {
        // Each call sends a fresh request; the ad unit id is read from a string resource through
        // mcontext.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mcontext, mcontext.getResources().getString(R.string.AdmobInterstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // A new callback is set on each loaded ad, so the position logic below applies to
                // every ad shown.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Starts the next load first, so another ad may be ready for the next tap.
                        loadsAds();
                        SharedPreferences adssp = getSharedPreferences("adsposition", Context.MODE_PRIVATE);
                        // A missing key gives 0, which opens the first category.
                        int savedPosition = adssp.getInt("adsbtnnum", 0);

                        // Maps saved index n to "numberQuotes" n + 1; any value outside 0 to 9
                        // opens nothing.
                        switch (savedPosition){
                            case 0:
                                Intent i = new Intent(MainActivity.this, QuotesActivity.class);
                                i.putExtra("numberQuotes", 1);
                                startActivity(i);
                                break;
                            case 1:
                                Intent i1 = new Intent(MainActivity.this, QuotesActivity.class);
                                i1.putExtra("numberQuotes", 2);
                                startActivity(i1);
                                break;
                            case 2:
                                Intent i2 = new Intent(MainActivity.this, QuotesActivity.class);
                                i2.putExtra("numberQuotes", 3);
                                startActivity(i2);
                                break;
                            case 3:
                                Intent i3 = new Intent(MainActivity.this, QuotesActivity.class);
                                i3.putExtra("numberQuotes", 4);
                                startActivity(i3);
                                break;
                            case 4:
                                Intent i4 = new Intent(MainActivity.this, QuotesActivity.class);
                                i4.putExtra("numberQuotes", 5);
                                startActivity(i4);
                                break;
                            case 5:
                                Intent i5 = new Intent(MainActivity.this, QuotesActivity.class);
                                i5.putExtra("numberQuotes", 6);
                                startActivity(i5);
                                break;
                            case 6:
                                Intent i6 = new Intent(MainActivity.this, QuotesActivity.class);
                                i6.putExtra("numberQuotes", 7);
                                startActivity(i6);
                                break;
                            case 7:
                                Intent i7 = new Intent(MainActivity.this, QuotesActivity.class);
                                i7.putExtra("numberQuotes", 8);
                                startActivity(i7);
                                break;
                            case 8:
                                Intent i8 = new Intent(MainActivity.this, QuotesActivity.class);
                                i8.putExtra("numberQuotes", 9);
                                startActivity(i8);
                                break;
                            case 9:
                                Intent i9 = new Intent(MainActivity.this, QuotesActivity.class);
                                i9.putExtra("numberQuotes", 10);
                                startActivity(i9);
                                break;

                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show; clear the reference and
                        // open the tapped category as a dismissed ad would.
                        mInterstitialAd = null;
                        // Reusing the dismiss handler also starts a new load and opens the last
                        // saved position.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown; clear the
                        // reference so the same ad is not shown a second time.
                        mInterstitialAd = null;
                    }

                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Leaving the field null sends the next grid tap down the direct path, which also
                // starts another load.
                mInterstitialAd = null;

            }

        });


    }

}

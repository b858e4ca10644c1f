/*
 * Robolectric tests that drive the main screen through grid taps, menu and drawer actions, back
 * presses and scrolling, then read back the intents it started, the toasts, dialogs and stored
 * preferences. Most steps go through settle(), which idles the main looper so callbacks posted by
 * the ad stubs can run. started() takes the next intent only after that idling. JUnit builds a new
 * instance for each test method, so each test gets its own fully set-up MainActivity, and
 * Robolectric gives each test a fresh application, preferences and shadows.
 */
package com.ralvirio.lovequotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setup() takes the activity through create, start, resume and visible, so its views, menu and
     * listeners exist before any test step.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Runs what the main thread has queued, animations and the ad's answers included. */
    private static void settle() {
        // idleFor advances the looper's fake clock by one second and runs every task due by then,
        // so work posted with a short delay runs too, not only what is queued now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the drawer's slide run to its end, as frames would on a device. */
    private static boolean isOpenAfterSliding(DrawerLayout drawer) {
        settle();
        // DrawerLayout advances a settling drawer in computeScroll, which a frame would call; one
        // call between the two idles lets the close finish before the state is read.
        drawer.computeScroll();
        settle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private Intent started() {
        settle();
        // Returns and removes the oldest intent started since the last call, or null when there
        // was none, so each call sees a given intent once.
        return shadowOf(app).getNextStartedActivity();
    }

    private void tap(GridView grid, int position) {
        // Calls the grid's item-click listener directly with a freshly built cell for that
        // position, passing the position as the row id too, so no layout or touch events are
        // needed.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void mainScreenShowsQuoteAndTenCategories() {
        assertFalse(((TextView) main.findViewById(R.id.randomtextzakr)).getText().toString().isEmpty());
        GridView grid = main.findViewById(R.id.simpleGridView);
        String[] names = app.getResources().getStringArray(R.array.main_array);
        assertEquals(10, grid.getAdapter().getCount());
        // Position 9 is the tenth and last category, so its label is compared with names[9] and
        // its icon with newhala.
        View cell = grid.getAdapter().getView(9, null, grid);
        assertEquals(names[9], ((TextView) cell.findViewById(R.id.txt)).getText().toString());
        // The shadow records which resource the drawable was created from, so the icon is compared
        // by id rather than by pixels.
        assertEquals(R.drawable.newhala, shadowOf(((ImageView) cell.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridTapOpensItsCategoryThroughTheInterstitialOrDirectly() {
        GridView grid = main.findViewById(R.id.simpleGridView);
        for (int p = 0; p < 10; p++) {
            tap(grid, p);
            // Nothing starts during the tap itself; the category opens after the interstitial's
            // posted callbacks run inside started(). The extra is 1-based, so position 0 gives
            // numberQuotes 1.
            assertNull(shadowOf(app).getNextStartedActivity());
            Intent i = started();
            assertEquals(QuotesActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(p + 1, i.getIntExtra("numberQuotes", 0));
        }
        // An ad that fails to show still opens the tapped category, and later taps are not lost.
        InterstitialAd.showFails = true;
        try {
            tap(grid, 3);
            assertEquals(4, started().getIntExtra("numberQuotes", 0));
            // Position 5 must give numberQuotes 6, which checks the next tap after a failed show
            // with its own number.
            tap(grid, 5);
            assertEquals(6, started().getIntExtra("numberQuotes", 0));
        } finally {
            // showFails is static, so it is cleared here; left set, it would make the stub fail
            // its shows in every later test in this JVM.
            InterstitialAd.showFails = false;
        }
        // Before any interstitial has loaded, a tap opens the category at once.
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).create().get();
        GridView freshGrid = fresh.findViewById(R.id.simpleGridView);
        for (int p = 0; p < 10; p++) {
            tap(freshGrid, p);
            assertEquals(p + 1, shadowOf(app).getNextStartedActivity().getIntExtra("numberQuotes", 0));
        }
    }

    @Test
    public void optionsMenuOpensPolicySharesQuoteAndReports() {
        shadowOf(main).clickMenuItem(R.id.action_privacypolicy);
        // Each menu click is followed by started(), which settles and takes exactly one intent, so
        // a click that started nothing would give null here.
        assertEquals(Uri.parse(main.getString(R.string.privacypolicy_url)), started().getData());

        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's text must
        // equal the quote shown in randomtextzakr.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(((TextView) main.findViewById(R.id.randomtextzakr)).getText().toString(), shared.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.action_report);
        assertEquals("mailto", started().getData().getScheme());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves; no mail app is registered, so the report must end in the
        // wrong toast.
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_report);
        assertEquals(main.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // items and expected pair by index, so an entry added to one needs its match in the other.
        int[] items = {R.id.nav_home, R.id.nav_gallery, R.id.nav_tools, R.id.nav_share, R.id.nav_send, R.id.nav_ark};
        String[] expected = {"market://details?id=com.ralvirio.lovequotes", "https://play.google.com/store/apps/developer?id=Sample Studio",
                main.getString(R.string.facebookfollow), Intent.ACTION_CHOOSER, "mailto:feedback3@mail.example", BookmarkActivity.class.getName()};
        for (int k = 0; k < items.length; k++) {
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[k], 0);
            Intent i = started();
            // Reduces each intent to one string: its data URI, else its target class, else its
            // action, which is how the share entry matches ACTION_CHOOSER.
            String got = i.getData() != null ? i.getData().toString() : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
            assertEquals(expected[k], got);
            assertFalse(isOpenAfterSliding(drawer));
        }
        // Without a store app, rating falls back to the web page; without a mail app, feedback toasts.
        String web = "https://play.google.com/store/apps/details?id=com.ralvirio.lovequotes";
        // A browser entry registered only for the web details URL makes that intent resolve while
        // the market URL does not, once checkActivities(true) is on.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(web, started().getDataString());
        // No activity resolves the mailto intent under checkActivities(true), so feedback must end
        // in the wrong toast.
        nav.getMenu().performIdentifierAction(R.id.nav_send, 0);
        assertEquals(main.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesDrawerThenAsksForRatingUntilRated() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it, so no dialog has been shown yet.
        main.onBackPressed();
        assertFalse(isOpenAfterSliding(drawer));
        assertNull(ShadowDialog.getLatestDialog());

        // The second back, with the drawer closed and nothing rated, shows the rating dialog.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.ralvirio.lovequotes", started().getDataString());
        assertFalse(dialog.isShowing());
        // Rating stores ratevalue 1 in the saverate preferences and keeps the screen open; the
        // third back then finishes it at once.
        assertEquals(1, main.getSharedPreferences("saverate", Context.MODE_PRIVATE).getInt("ratevalue", 0));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void notNowClosesTheScreenWithoutRating() {
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // settle runs any posted work first; ratevalue reads 0 whether it was never written or was
        // written as 0.
        settle();
        assertTrue(main.isFinishing());
        assertEquals(0, main.getSharedPreferences("saverate", Context.MODE_PRIVATE).getInt("ratevalue", 0));
    }

    @Test
    public void appNameShowsOnlyWhenCollapsedAndScrollingHidesTheBar() {
        AppBarLayout appBar = main.findViewById(R.id.appbar);
        CollapsingToolbarLayout collapsing = main.findViewById(R.id.collapsing_toolbar);
        // trim() accepts a blank title made of spaces while expanded; after expanding again the
        // title must be exactly empty.
        assertEquals("", collapsing.getTitle().toString().trim());
        // The bar jumps without animation, and settle lets the offset change reach the title
        // before it is read.
        appBar.setExpanded(false, false);
        settle();
        assertEquals(main.getString(R.string.app_name), collapsing.getTitle().toString());
        appBar.setExpanded(true, false);
        settle();
        assertEquals("", collapsing.getTitle().toString());

        NestedScrollView scroll = main.findViewById(R.id.scrollvie);
        // Checked without settle, so the bar must change within the scroll callback: scrolling
        // down to 100 hides it, moving up to 50 shows it, and reaching 0 keeps it shown.
        scroll.scrollTo(0, 100);
        assertFalse(main.getSupportActionBar().isShowing());
        scroll.scrollTo(0, 50);
        assertTrue(main.getSupportActionBar().isShowing());
        scroll.scrollTo(0, 100);
        scroll.scrollTo(0, 0);
        assertTrue(main.getSupportActionBar().isShowing());
    }
}

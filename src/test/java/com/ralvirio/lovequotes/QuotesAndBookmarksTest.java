/*
 * Robolectric tests for the category screen and the bookmarks screen. Each test builds the
 * screens, taps icons in their RecyclerView rows and then checks titles, rows, the clipboard,
 * started intents, toasts, Snackbar text and the bookmark list stored in preferences. Bookmarks
 * made on a QuotesActivity are read by a BookmarkActivity built afterwards, so the shared store
 * links the two screens. Robolectric gives each test a fresh application, so the stored bookmarks
 * start empty.
 */
package com.ralvirio.lovequotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuotesAndBookmarksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static QuotesActivity category(int number) {
        // numberQuotes is 1-based, and setup() runs the lifecycle so the list is laid out before
        // rows are looked up.
        return Robolectric.buildActivity(QuotesActivity.class, new Intent().putExtra("numberQuotes", number)).setup().get();
    }

    /** Taps an icon of a row, lets the main thread run, and returns what the Snackbar says, if any. */
    private static String tap(Activity screen, int list, int row, int icon) {
        RecyclerView rv = screen.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // near the top, such as 0 to 2, can be tapped this way.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The Snackbar's text view is looked up in the window's decor, and the result is null when
        // no Snackbar is attached there.
        TextView snack = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return snack == null ? null : snack.getText().toString();
    }

    private String bookmarks() {
        // Gives the stored bookmark text, or an empty string if it was never written; the tests
        // expect an array form such as ["quote"], and [] once emptied.
        return app.getSharedPreferences(RV_Adapter.PREFERENCES, Context.MODE_PRIVATE).getString(RV_Adapter.WEB_LINKS, "");
    }

    @Test
    public void eachCategoryShowsItsTitleAndQuotesAndUpFinishes() {
        All_quotes all = new All_quotes();
        String[][] quotes = {all.category_one, all.category_two, all.category_three, all.category_four, all.category_five,
                all.category_six, all.category_seven, all.category_eight, all.category_nine, all.category_ten};
        String[] names = app.getResources().getStringArray(R.array.main_array);
        for (int n = 1; n <= 10; n++) {
            QuotesActivity screen = category(n);
            assertEquals(names[n - 1], screen.getSupportActionBar().getTitle().toString());
            RecyclerView rv = screen.findViewById(R.id.recycler_view);
            assertEquals(quotes[n - 1].length, rv.getAdapter().getItemCount());
            // Row 1, the second quote, is compared, so each category needs at least two quotes.
            View row = rv.findViewHolderForAdapterPosition(1).itemView;
            assertEquals(quotes[n - 1][1], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void rowActionsCopyShareAndSendTheQuoteOnBothScreens() {
        QuotesActivity quotes = category(2);
        // Bookmarking row 0 first gives the bookmarks screen the same quote at its row 0, so both
        // screens are checked against category_two[0].
        tap(quotes, R.id.recycler_view, 0, R.id.face);
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        AppCompatActivity[] screens = {quotes, bookmarks};
        int[] lists = {R.id.recycler_view, R.id.recycler_viewbookmark};
        // The first row of texts is what the quotes screen shows and the second what the bookmarks
        // screen shows, in the same order: the copy message, then the two missing-app messages.
        String[][] toasts = {{"Text Copied", "Please Install WhatsApp ", "Please Install Facebook Messenger"},
                {"تم النسخ بنجاح", "قم بتثبت واتس آب أولا ", "قم بتثبيت ماسنجر أولا"}};
        String quote = new All_quotes().category_two[0];
        for (int s = 0; s < 2; s++) {
            // Turned off at the start of each pass, after the previous pass turned checking on, so
            // the app intents below are recorded even though nothing resolves them.
            shadowOf(app).checkActivities(false);
            tap(screens[s], lists[s], 0, R.id.cop);
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(toasts[s][0], ShadowToast.getTextOfLatestToast());

            tap(screens[s], lists[s], 0, R.id.shar);
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

            tap(screens[s], lists[s], 0, R.id.whats);
            Intent whats = shadowOf(app).getNextStartedActivity();
            // Each send intent is aimed at an app package and carries the quote as EXTRA_TEXT.
            assertEquals("com.whatsapp", whats.getPackage());
            assertEquals(quote, whats.getStringExtra(Intent.EXTRA_TEXT));
            tap(screens[s], lists[s], 0, R.id.messenger);
            Intent messenger = shadowOf(app).getNextStartedActivity();
            assertEquals("com.facebook.orca", messenger.getPackage());
            assertEquals(quote, messenger.getStringExtra(Intent.EXTRA_TEXT));

            // Neither app is installed: a toast says so.
            shadowOf(app).checkActivities(true);
            // Now nothing resolves those intents, so each tap must end in its toast rather than in
            // a started activity.
            tap(screens[s], lists[s], 0, R.id.whats);
            assertEquals(toasts[s][1], ShadowToast.getTextOfLatestToast());
            tap(screens[s], lists[s], 0, R.id.messenger);
            assertEquals(toasts[s][2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bookmarkIconAddsThenRemovesTheQuote() {
        QuotesActivity screen = category(1);
        String quote = new All_quotes().category_one[2];
        // The first tap on the bookmark icon adds row 2 and shows add_mark; the second removes it,
        // which leaves [] stored rather than an empty string.
        assertEquals(screen.getString(R.string.add_mark), tap(screen, R.id.recycler_view, 2, R.id.face));
        assertEquals("[\"" + quote + "\"]", bookmarks());
        assertEquals(screen.getString(R.string.remove_mark), tap(screen, R.id.recycler_view, 2, R.id.face));
        assertEquals("[]", bookmarks());
    }

    @Test
    public void bookmarksScreenListsSavedQuotesAndDeletesThem() {
        // Built before anything is bookmarked, so emptyList shows.
        BookmarkActivity empty = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyList).getVisibility());

        QuotesActivity screen = category(7);
        tap(screen, R.id.recycler_view, 0, R.id.face);
        tap(screen, R.id.recycler_view, 2, R.id.face);
        String[] quotes = new All_quotes().category_seven;

        // Built after rows 0 and 2 of category seven were bookmarked, so it must list both.
        BookmarkActivity list = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.emptyList).getVisibility());
        RecyclerView rv = list.findViewById(R.id.recycler_viewbookmark);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Removing row 0 leaves quotes[2] first, both on screen and in storage, so the remaining
        // bookmarks keep their order.
        assertEquals(list.getString(R.string.remove_mark), tap(list, R.id.recycler_viewbookmark, 0, R.id.face));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(quotes[2], ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt)).getText().toString());
        assertEquals("[\"" + quotes[2] + "\"]", bookmarks());
    }
}

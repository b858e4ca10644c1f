/*
 * Launches the app the way a home screen would: it resolves the package's MAIN/LAUNCHER activity,
 * builds it, and waits in real time for it to start the next screen and finish. The intent it
 * started is then used to build MainActivity, whose app name, random quote and numbered category
 * labels are printed to standard output.
 */
package com.ralvirio.lovequotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Starts the app as a launcher does and prints what the main screen shows; the README's start
 * command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity finds the launcher entry declared for the package; activityInfo.name is
        // the class to load, and asSubclass fails at once if that class is not an Activity.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        Intent next = null;
        // The splash's own thread starts the main screen, then finishes the splash, after a second.
        for (long end = System.currentTimeMillis() + 5000; (next == null || !splash.isFinishing()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String quote = ((TextView) main.findViewById(R.id.randomtextzakr)).getText().toString();
        GridView grid = main.findViewById(R.id.simpleGridView);
        System.out.println(main.getString(R.string.app_name) + "\n" + quote);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid item is a Map, and its txt value is the label, printed numbered from 1.
            System.out.println((i + 1) + ". " + ((Map<?, ?>) grid.getAdapter().getItem(i)).get("txt"));
        }
    }
}

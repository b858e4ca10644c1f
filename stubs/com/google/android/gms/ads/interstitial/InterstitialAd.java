// Stand-in for the ad SDK, which no registry here serves: it lets the app run and serves no real ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every load succeeds; a shown ad is closed by the user at once, or fails to show while a test sets
 * showFails. Answers come later, on the main thread.
 */
public class InterstitialAd {
    public static boolean showFails;

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    /**
     * Ignores the unit id and request, and always reports a loaded ad, never onAdFailedToLoad,
     * unlike the SDK, which fetches and may fail.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and displays nothing; showFails is read at call time, so a flag changed
     * before the post runs does not affect this show.
     */
    public void show(Activity activity) {
        final boolean fails = showFails;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fails) {
                    callback.onAdFailedToShowFullScreenContent(new AdError());
                    return;
                }
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

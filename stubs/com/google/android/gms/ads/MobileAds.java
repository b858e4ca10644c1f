// Stand-in for the ad SDK, which no registry here serves: it lets the app run and serves no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports completion on the main thread, later, as the SDK does. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Only schedules the callback; unlike the SDK, it initializes nothing and contacts no
        // server.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}

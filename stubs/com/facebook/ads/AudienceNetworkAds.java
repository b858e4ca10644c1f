// Stand-in for the ad SDK, which no registry here serves: it lets the app run and serves no real ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here, unlike the real SDK, which starts its initialization.
     */
    public static void initialize(Context context) {
    }
}

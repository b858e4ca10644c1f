// Stand-in for the ad SDK, which no registry here serves: it lets the app run and serves no real ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * This Builder offers only build(), unlike the SDK's, which also takes keywords and
         * extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

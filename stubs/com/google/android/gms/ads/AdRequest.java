// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (play-services-ads is not served here).
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports here: the machine has no network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for AdMob's internal logger com.google.android.gms.internal.ads.zzcgs (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgs {
    /** Logs an error with its cause. */
    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

// Stand-in for the DraviZa SDK's com.draviza.sdk.AdConfig: the settings that the session reply
// (AdSessionResponse) writes and the loaders and campaigns read.
package com.draviza.sdk;

import android.content.Context;

public class AdConfig {
    /** The application context that requests and the file cache use; DraviZa.initialize sets it. */
    public static Context context;

    /** Image ratios in the creative file names, e.g. "4 3" gives "43_image.png". */
    public static String aspectRatio;
    public static String aspectRatioVideo;

    /**
     * How long a cached creative stays valid, per ad kind: the session reply's cache_ttl… values
     * (minutes, stored as ms); one day until a reply sets them.
     */
    public static long defaultCacheDurationMs = 24 * 60 * 60 * 1000L;
    public static long rewardedCacheDurationMs = 24 * 60 * 60 * 1000L;
    public static long bannerCacheDurationMs = 24 * 60 * 60 * 1000L;
    public static long nativeCacheDurationMs = 24 * 60 * 60 * 1000L;
    public static long iconCacheDurationMs = 24 * 60 * 60 * 1000L;

    public static boolean showPreRewardDialog;
    public static boolean showPostRewardDialog;
    public static String preRewardedMessage;
    public static String postRewardedMessage;
    public static String rewardCurrency;
    public static int rewardValue;
    public static String privacyPolicyUrl;
    public static boolean isSkipable;
}

// Stand-in for the DraviZa SDK's com.draviza.sdk.DeviceUtils.
package com.draviza.sdk;

import android.content.Context;

public class DeviceUtils {
    /** The width, in pixels, that creatives are decoded at: the screen's. */
    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

// Stand-in for the DraviZa SDK's banner ad com.draviza.sdk.bannerads.b_2 (as BannerHideTimer uses it).
package com.draviza.sdk.bannerads;

import android.view.View;

public class b_2 {
    /** The banner's view. */
    public final View m;

    public b_2(View m) {
        this.m = m;
    }
}

// Stand-in for the DraviZa SDK's view helper com.draviza.sdk.d_2 (as IconRefreshTask uses it).
package com.draviza.sdk;

import android.graphics.Rect;
import android.view.View;

public class d_2 {
    /** Whether the view is shown and some of it lies on screen. */
    public static boolean a(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}

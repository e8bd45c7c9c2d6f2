// Stand-in for the DraviZa mediation SDK's Facebook native adapter
// com.draviza.mediation.facebook.CAFacebookNative and its per-load state a_2 (as
// app.ads.facebook.FacebookNativeAdListener uses it).
package com.draviza.mediation.facebook;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.listeners.DraviZaNativeAdListener;
import com.facebook.ads.NativeAd;

public class CAFacebookNative extends AdNetwork {
    /** Only the Facebook stand-in is linked here; it has no version. */
    @Override
    public String getSdkVersion() {
        return "";
    }

    public static class a_2 {
        public final CAFacebookNative this$0;
        public final PlaceholderName a;
        public final DraviZaNativeAdListener b;
        /** The Facebook native ad being loaded. */
        public final NativeAd c;

        public a_2(CAFacebookNative owner, PlaceholderName placeholder, DraviZaNativeAdListener listener, NativeAd nativeAd) {
            this$0 = owner;
            a = placeholder;
            b = listener;
            c = nativeAd;
        }
    }
}

// Stand-in for the DraviZa mediation SDK's native ad adapter com.draviza.mediation.draviza.CANative
// and its per-load state d_2 (as NativeAdLoadBridge uses it).
package com.draviza.mediation.draviza;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.listeners.DraviZaNativeAdListener;

public class CANative {
    public static class d_2 {
        public final PlaceholderName a;
        public final DraviZaNativeAdListener b;

        public d_2(PlaceholderName placeholder, DraviZaNativeAdListener listener) {
            a = placeholder;
            b = listener;
        }
    }
}

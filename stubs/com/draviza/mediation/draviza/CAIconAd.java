// Stand-in for the DraviZa mediation SDK's icon ad adapter com.draviza.mediation.draviza.CAIconAd
// and its per-show state a_2 (as IconAdEventBridge uses them).
package com.draviza.mediation.draviza;

import com.draviza.mediation.listeners.DraviZaIconListener;

public class CAIconAd {
    /** The scene index the icon ad is shown for, or -1. */
    public int shownForSceneIndex = -1;

    public static class a_2 {
        public final CAIconAd this$0;
        /** The app's listener, may be null. */
        public DraviZaIconListener a;
        /** Whether the shown icon was clicked already. */
        public Boolean b = Boolean.FALSE;
        /** The scene index of this show. */
        public final int c;

        public a_2(CAIconAd owner, int sceneIndex, DraviZaIconListener listener) {
            this$0 = owner;
            c = sceneIndex;
            a = listener;
        }

        /** Marks the icon ad as shown for this scene. */
        public void a() {
            this$0.shownForSceneIndex = c;
        }
    }
}

// Stand-in for the default implementation of com.google.android.gms.internal.base.zam that
// com.google.android.gms.internal.base.zao installs.
package lib.play.services.core.internal.base;

import com.google.android.gms.internal.base.zam;

public class BaseDefaultImpl implements zam {
    /** zao passes null: no options are taken. */
    public BaseDefaultImpl(Object options) {
    }
}

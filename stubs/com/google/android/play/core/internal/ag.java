// Stand-in for Play Core 1.x's internal logger com.google.android.play.core.internal.ag (Play Core 1.x is not served).
package com.google.android.play.core.internal;

import android.util.Log;

public class ag {
    private final String tag;

    public ag(String tag) {
        this.tag = tag;
    }

    /** Logs at debug level the message formatted with its arguments. */
    public void d(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}

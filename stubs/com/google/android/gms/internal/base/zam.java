// Stand-in for play-services-base's internal interface com.google.android.gms.internal.base.zam
// (play-services-base is not served here); zao holds its current implementation.
package com.google.android.gms.internal.base;

public interface zam {
}

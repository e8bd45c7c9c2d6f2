/*
 * Keeps one shared zam, preset to BaseDefaultImpl built with null, that zaa returns.
 */
package com.google.android.gms.internal.base;

import lib.play.services.core.internal.base.BaseDefaultImpl;

public final class zao {
  public static volatile zam a = new BaseDefaultImpl(null);

  public static zam zaa() {
    return a;
  }
}

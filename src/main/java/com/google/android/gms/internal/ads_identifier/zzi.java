/*
 * Holds a replaceable shared zzh instance, preset to a new zzg, alongside two empty static
 * methods.
 */
package com.google.android.gms.internal.ads_identifier;

import android.annotation.TargetApi;

public final class zzi {
  public static volatile zzh a = new zzg();

  public static void zzb(int code) {
  }

  @TargetApi(28)
  public static void zza() {
  }
}

/*
 * Keeps one shared zzb, preset to CloudMessagingDefaultImpl built with null; zza returns the
 * current value of that field.
 */
package com.google.android.gms.internal.cloudmessaging;

import lib.play.services.core.internal.cloudmessaging.CloudMessagingDefaultImpl;

public final class zza {
  public static volatile zzb a = new CloudMessagingDefaultImpl(null);

  public static zzb zza() {
    return a;
  }
}

// Stand-in for the cloud-messaging library's internal interface
// com.google.android.gms.internal.cloudmessaging.zzb (not served here); zza holds its current implementation.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}

// Stand-in for the default implementation of com.google.android.gms.internal.cloudmessaging.zzb
// that com.google.android.gms.internal.cloudmessaging.zza installs.
package lib.play.services.core.internal.cloudmessaging;

import com.google.android.gms.internal.cloudmessaging.zzb;

public class CloudMessagingDefaultImpl implements zzb {
    /** zza passes null: no options are taken. */
    public CloudMessagingDefaultImpl(Object options) {
    }
}

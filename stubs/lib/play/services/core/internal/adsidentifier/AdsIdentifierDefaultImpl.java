// Stand-in for the default implementation of the ads-identifier internal interface zzh that
// com.google.android.gms.internal.ads_identifier.zzi installs (zzh itself comes from the served
// play-services-ads-identifier and declares no methods).
package lib.play.services.core.internal.adsidentifier;

import com.google.android.gms.internal.ads_identifier.zzh;

public class AdsIdentifierDefaultImpl implements zzh {
}

// Stand-in for the DraviZa SDK's icon ad events com.draviza.sdk.iconads.CAIconAdListener.
package com.draviza.sdk.iconads;

public interface CAIconAdListener {
    void didClickIconAd(String scene);

    void didCloseIconAd(String scene);

    void didDisplayIconAd(String scene);

    void didFailedToDisplayIconAd(String scene, String message);

    void didRefreshIconAd(String scene);
}

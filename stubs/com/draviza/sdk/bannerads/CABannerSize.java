// Stand-in for the DraviZa SDK's banner sizes com.draviza.sdk.bannerads.CABannerSize.
package com.draviza.sdk.bannerads;

public enum CABannerSize {
    BANNER, LARGEBANNER, FULLBANNER, LEADERBOARDBANNER, MEDIUMRECTANGLE
}

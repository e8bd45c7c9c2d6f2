// Stand-in for the DraviZa SDK's com.draviza.sdk.RequestQueue: runs creative requests and reports
// each result to its campaign.
package com.draviza.sdk;

import com.draviza.sdk.campaign.BannerCampaign;
import com.draviza.sdk.campaign.Campaign;
import com.draviza.sdk.campaign.ImageRequestHolder;
import com.draviza.sdk.campaign.RewardedVideoCampaign;
import com.draviza.sdk.campaign.VideoCampaign;
import com.guardanis.imageloader.BaseRequest;
import com.guardanis.imageloader.VideoRequest;

import java.io.File;

public class RequestQueue {
    private static final int LOADER = 0;
    private static final int REWARDED_LOADER = 1;

    private static RequestQueue instance;

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    /** The key of the loader for ads and banners. */
    public int getLoader() {
        return LOADER;
    }

    /** The key of the loader for rewarded videos. */
    public int getRewardedLoader() {
        return REWARDED_LOADER;
    }

    /** Executes each holder's request in turn; a holder without a request is passed over. */
    public void enqueue(ImageRequestHolder... holders) {
        for (ImageRequestHolder holder : holders) {
            if (holder.getRequest() != null) {
                holder.getRequest().execute();
            }
        }
    }

    /** Video and rewarded campaigns: a loaded video makes the campaign ready, an image its main image cached. */
    public static class CampaignCallback extends com.draviza.sdk.callback.CampaignCallback {
        public CampaignCallback(Campaign campaign) {
            super(campaign);
        }

        @Override
        public void onRequestSucceeded(BaseRequest request, File file) {
            if (!(request instanceof VideoRequest)) {
                campaign.setCampaignMainImageCached(true);
            } else if (campaign instanceof VideoCampaign) {
                ((VideoCampaign) campaign).setReady(true);
            } else if (campaign instanceof RewardedVideoCampaign) {
                ((RewardedVideoCampaign) campaign).setReady(true);
            }
        }
    }

    /** Banner campaigns: marks the loaded banner URL. */
    public static class BannerCallback extends com.draviza.sdk.callback.CampaignCallback {
        public BannerCallback(Campaign campaign) {
            super(campaign);
        }

        @Override
        public void onRequestSucceeded(BaseRequest request, File file) {
            ((BannerCampaign) campaign).markBannerLoaded(true, request.getTargetUrl());
        }
    }

    /** Interstitial, native and icon campaigns: marks the main image cached. */
    public static class AdCallback extends com.draviza.sdk.callback.CampaignCallback {
        public AdCallback(Campaign campaign) {
            super(campaign);
        }

        @Override
        public void onRequestSucceeded(BaseRequest request, File file) {
            campaign.setCampaignMainImageCached(true);
        }
    }
}

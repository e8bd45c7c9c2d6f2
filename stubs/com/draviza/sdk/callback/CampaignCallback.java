// Stand-in for the DraviZa SDK's com.draviza.sdk.callback.CampaignCallback: a creative request's
// callback bound to its campaign (RequestQueue's callbacks are its kinds); a failure is logged.
package com.draviza.sdk.callback;

import com.draviza.sdk.campaign.Campaign;
import com.draviza.sdk.logging.SdkLogger;
import com.guardanis.imageloader.BaseRequest;

public abstract class CampaignCallback implements BaseRequest.SuccessCallback, BaseRequest.ErrorCallback {
    public final Campaign campaign;

    protected CampaignCallback(Campaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public void onRequestFailed(BaseRequest request, Throwable error) {
        SdkLogger.getInstance().log(getClass().getSimpleName(), "Failed to load " + request.getTargetUrl() + ": " + error.getMessage(),
                SdkLogger.LogLevel.ERROR, SdkLogger.LogDestination.LOCAL);
    }
}

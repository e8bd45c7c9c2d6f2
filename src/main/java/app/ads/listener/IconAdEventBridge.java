/*
 * Forwards icon ad events from the SDK to DraviZa mediation reporting and to the app listener in
 * owner.a. Each handler checks that listener for null first. The Boolean owner.b ties click
 * handling to refresh: didRefreshIconAd resets it to FALSE, and the next click sets it again.
 */
package app.ads.listener;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.draviza.CAIconAd;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.listeners.DraviZaIconListener;
import com.draviza.sdk.iconads.CAIconAdListener;

import app.util.Helpers;

public class IconAdEventBridge implements CAIconAdListener {
    public final CAIconAd.a_2 owner;

    public IconAdEventBridge(CAIconAd.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public void didClickIconAd(String scene) {
        // Only the first click after a refresh calls owner.a() and sets owner.b. Later clicks set
        // the outer shownForSceneIndex to -1 instead. Example: refresh, click, click runs
        // owner.a() once and then sets the index to -1.
        if (!owner.b.booleanValue()) {
            owner.a();
            owner.b = true;
        } else {
            owner.this$0.shownForSceneIndex = -1;
        }
        // The click is reported whichever branch ran above.
        DraviZa.Instance().onAdClick(AdNetworkName.CONSOLIADSICONAD, AdFormat.ICONAD);

        DraviZaIconListener appListener = owner.a;
        if (appListener != null)
            appListener.onIconAdClickEvent();

    }

    @Override
    public void didCloseIconAd(String scene) {
        DraviZa.Instance().onAdClosed(AdNetworkName.CONSOLIADSICONAD, AdFormat.ICONAD);

        DraviZaIconListener appListener = owner.a;
        if (appListener != null)
            appListener.onIconAdClosedEvent();

    }

    @Override
    public void didDisplayIconAd(String scene) {

        DraviZaIconListener appListener = owner.a;
        if (appListener != null)
            appListener.onIconAdShownEvent();
        // The app listener hears of the display before owner.a() runs, and show success is
        // reported after both.
        owner.a();

        DraviZa.Instance().onAdShowSuccess(AdNetworkName.CONSOLIADSICONAD, AdFormat.ICONAD);

    }

    @Override
    public void didFailedToDisplayIconAd(String scene, String message) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, IconAdEventBridge.class.getSimpleName(), "onAdLoadFailed Callback",
                message, Helpers.concat("failed to get ad on scene", scene));
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.CONSOLIADSICONAD, AdFormat.ICONAD);

        DraviZaIconListener appListener = owner.a;
        if (appListener != null)
            appListener.onIconAdFailedToShownEvent();

    }

    @Override
    public void didRefreshIconAd(String scene) {

        DraviZaIconListener appListener = owner.a;
        if (appListener != null)
            appListener.onIconAdRefreshEvent();

        // Resetting owner.b before owner.a() means the next click takes the first-click branch
        // again.
        owner.b = Boolean.FALSE;
        owner.a();

        DraviZa.Instance().onIconAdRefresh();

    }
}

/*
 * Finds out which ad-network adapter classes can be loaded at runtime and records their network
 * values and SDK versions as JSON. call() runs buildIntegratedNetworkList, serializes the list
 * with Gson, stores the string in the static IntegratedNetworkStore.integratedNetworksJson, then
 * posts a Message with what set to 1 to the weakly held MediationHandler if it still exists.
 * buildIntegratedNetworkList maps each AdNetworkName constant to a fully qualified adapter class
 * name and creates that class by reflection through getAdNetworkInstanceFromString. Only constants
 * whose class could be created end up in the list, and constants of one network share a class,
 * which is instantiated once per constant.
 */
package com.draviza.mediation.tasks;

import android.os.Message;

import app.util.Helpers;
import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.models.IntegratedAdNetwork;
import com.draviza.mediation.models.IntegratedNetworkStore;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class IntegratedNetworkTask implements Callable {

    /**
     * Held weakly so a queued task does not keep the handler alive; stays null until setListener
     * is called.
     */
    public WeakReference<MediationHandler> listener;

    @Override
    public Object call() {
        try {
            // A task interrupted before it starts neither updates the store nor notifies the
            // handler.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            List<IntegratedAdNetwork> integratedAdNetworkList = buildIntegratedNetworkList();
            Gson gson = new Gson();
            String networksJson = gson.toJson(integratedAdNetworkList);
            // Replaces whatever an earlier run stored; an empty list is stored as "[]" rather than
            // null.
            IntegratedNetworkStore.integratedNetworksJson = networksJson;
            Message message = new Message();
            message.what = 1;
            // The message goes out only after the store is written, so a handler reacting to it
            // can read the new JSON.
            if (listener != null && listener.get() != null) {
                listener.get().publishToUiThread(message);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Entries follow the declaration order of AdNetworkName.values(), one per constant whose
     * adapter loads, so the list is empty when no adapter class is present.
     */
    public final List<IntegratedAdNetwork> buildIntegratedNetworkList() {
        // Reassigned before every use inside the loop, so a value from an earlier constant never
        // reaches the list.
        AdNetwork adNetwork = null;
        List<IntegratedAdNetwork> integratedAdNetworkList = new ArrayList<>();
        for (AdNetworkName adNetworkName : AdNetworkName.values()) {
            // Reset each pass so a constant with no case below is skipped instead of reusing the
            // previous class name.
            String integratedNetworkName = null;
            // Grouped cases fall through to one assignment, so every constant in a group resolves
            // to the same adapter class; the switch has no default.
            switch (adNetworkName) {
                case ADMOBINTERSTITIAL:
                case ADMOBBANNER:
                case ADMOBNATIVEAD:
                case ADMOBREWARDEDVIDEO:
                    // Prefix plus suffix gives the fully qualified name, e.g.
                    // "com.draviza.mediation." + "admob.CAAdmobInterstitial".
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("admob.CAAdmobInterstitial").toString();
                    break;
                case CONSOLIADSBANNER:
                case DRAVIZA:
                case CONSOLIADSNATIVE:
                case CONSOLIADSREWARDEDVIDEO:
                case CONSOLIADSICONAD:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("draviza.CAInterstitial").toString();
                    break;
                case UNITYADS:
                case UNITYADSBANNER:
                case UNITYADSREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("unityads.CAUnityAds").toString();
                    break;
                case SUPERSONICREWARDEDVIDEO:
                case SUPERSONICOFFERWALL:
                case SUPERSONICINTERSTITIAL:
                case IRONSOURCEBANNER:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("ironsource.CASupersonicInterstitial").toString();
                    break;
                case APPLOVININTERSTITIAL:
                case APPLOVINBANNER:
                case APPLOVINNATIVE:
                case APPLOVINREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("applovin.CAAppLovinInterstitial").toString();
                    break;
                case CHARTBOOST:
                case CHARTBOOSTREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("chartboost.CAChartBoost").toString();
                    break;
                case ADCOLONY:
                case ADCOLONYREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("adcolony.CAAdColonyInterstitial").toString();
                    break;
                case TAPJOYADS:
                case TAPJOYREWARDED:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("tapjoy.CATapJoyAds").toString();
                    break;
                case VUNGLEADS:
                case VUNGLEREWARDED:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("vungle.CAVungleAds").toString();
                    break;
                case FACEBOOKINTERSTITIAL:
                case FACEBOOKBANNER:
                case FACEBOOKNATIVE:
                case FACEBOOKREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("facebook.CAFacebookInterstitial").toString();
                    break;
                case STARTAPPINTERSTITIAL:
                case STARTAPPBANNER:
                case STARTAPPNATIVE:
                case STARTAPPREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("startapp.CAStartAppInterstitial").toString();
                    break;
                case KIDOZINTERSTITIAL:
                case KIDOZBANNER:
                case KIDOZREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("kidoz.CAKidozInterstitial").toString();
                    break;
                case MOPUBINTERSTITIAL:
                case MOPUBBANNER:
                case MOPUBNATIVE:
                case MOPUBREWARDEDVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("mopub.CAMopubInterstitial").toString();
                    break;
                case MINTEGRALINTERSTITIAL:
                case MINTEGRALBANNER:
                case MINTEGRALNATIVE:
                case MINTEGRALREWARDEDVIDEO:
                case MINTEGRALVIDEO:
                    integratedNetworkName = Helpers.newBuilderWith("com.draviza.mediation.").append("mintegral.CAMintegralInterstitial").toString();
                    break;
            }
            // Null here means the constant matched no case.
            if (integratedNetworkName != null) {
                adNetwork = getAdNetworkInstanceFromString(integratedNetworkName);
                if (adNetwork != null) {
                    // Pairs the constant's getValue() with the SDK version reported by the newly
                    // created adapter instance.
                    IntegratedAdNetwork integratedAdNetwork = new IntegratedAdNetwork(adNetworkName.getValue(), adNetwork.getSdkVersion());
                    integratedAdNetworkList.add(integratedAdNetwork);
                }
            }
        }

        return integratedAdNetworkList;
    }


    /**
     * Returns null when the class cannot be found, is not accessible or cannot be instantiated,
     * logging the exception message under the tag "ConfigureTask" in each case.
     */
    private AdNetwork getAdNetworkInstanceFromString(String className) {
        AdNetwork adNetwork = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor, and loading the class
            // runs its static initializers.
            adNetwork = (AdNetwork) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            Helpers.appendAndLog(Helpers.newBuilderWith("getAdNetworkInstanceFromString..."), e.getMessage(), "ConfigureTask");
        } catch (IllegalAccessException e) {
            Helpers.appendAndLog(Helpers.newBuilderWith("getAdNetworkInstanceFromString..."), e.getMessage(), "ConfigureTask");
        } catch (InstantiationException e) {
            Helpers.appendAndLog(Helpers.newBuilderWith("getAdNetworkInstanceFromString..."), e.getMessage(), "ConfigureTask");
        }
        return adNetwork;
    }

    /**
     * Must be called before the task runs for the message to be delivered.
     */
    public void setListener(MediationHandler listener) {
        this.listener = new WeakReference<>(listener);
    }
}

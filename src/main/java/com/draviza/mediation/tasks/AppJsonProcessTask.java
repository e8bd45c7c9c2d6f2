/*
 * Parses a JSON string into an AppMediationDetail with Gson on a worker thread and, when its
 * message reports completion, hands the result to MediationDetailPopulator and passes the raw JSON
 * to DraviZa's platform sync. The JSON is fixed by the constructor, and a MediationHandler can be
 * attached with setListener before the task runs. After the parse step, whether it succeeded or
 * not, the task posts a Message with what set to 2 to that handler, unless the JSON was empty or
 * the thread was interrupted.
 */
package com.draviza.mediation.tasks;

import android.os.Message;
import android.text.TextUtils;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.populators.MediationDetailPopulator;
import com.draviza.mediation.helper.DeviceUtils;
import com.draviza.mediation.helper.StopWatch;
import com.draviza.mediation.models.AppMediationDetail;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class AppJsonProcessTask implements Callable {

    /**
     * Overwritten by the constructor, so a null argument is possible; the isEmpty check in call()
     * treats null like empty.
     */
    public String json="";
    public WeakReference<MediationHandler> listener;


    @Override
    public Object call() {
        try {
            // Reading and clearing the interrupt flag first lets a cancelled task stop before
            // parsing or notifying; the outer catch only prints the trace.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if(TextUtils.isEmpty(json))
            {
                // An empty or null JSON ends the task here, so the listener gets no message in
                // this case.
                CALogManager.Instance().Log(CALogManager.LogType.INFO,getClass().getSimpleName(),DeviceUtils.getMethodName(),"json processed for show ads is not valid :  ",json);
                return null;
            }
            CALogManager.Instance().Log(CALogManager.LogType.INFO,getClass().getSimpleName(),DeviceUtils.getMethodName(),"using appjson to show ads is:  ",json.trim());
            try {
                StopWatch stopWatch = new StopWatch();
                stopWatch.start();
                AppMediationDetail details = new Gson().fromJson(json,AppMediationDetail.class);
                stopWatch.stop();
                CALogManager.printWarningMessage("Gson in time : "+stopWatch.getElapsedTime());
                stopWatch.reset();
                // Population only happens for a non-null result whose message contains "completed"
                // in any letter case, e.g. "Sync Completed"; any other message skips it but still
                // notifies the listener.
                if(details!=null  && details.message!=null && details.message.toLowerCase().contains("completed"))
                {
                    stopWatch.start();
                    MediationDetailPopulator.getInstance().populate(details,DraviZa.Instance());
                    stopWatch.stop();
                    CALogManager.printWarningMessage("Populate in time : "+stopWatch.getElapsedTime());
                    try {
                        // Caught separately so a failed sync is logged without undoing the
                        // population or skipping the listener message.
                        DraviZa.Instance().successfulSyncUserResponseToPlatform(json);
                    }catch (Exception e)
                    {
                        CALogManager.Instance().Log(CALogManager.LogType.INFO,AppJsonProcessTask.class.getSimpleName(),DeviceUtils.getMethodName(),"Failed to sending data to platform :  ","");
                    }
                }
            } catch (Exception e) {
                // Gson and populator exceptions end up here and are only logged, so control still
                // reaches the notification below.
                CALogManager.Instance().Log(CALogManager.LogType.INFO, getClass().getSimpleName(), DeviceUtils.getMethodName(), "error in parrsing ",e.getMessage());
            }
            Message message  = new Message();
            message.what=2;
            // A handler that was never set or has since been garbage collected is skipped
            // silently.
            if(listener!=null && listener.get()!=null)
            {
                listener.get().publishToUiThread(message);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public AppJsonProcessTask(String json)
    {
        this.json = json;

    }

    /**
     * Call before submitting the task, or the message is never delivered.
     */
    public void setListener(MediationHandler listener) {
        this.listener = new WeakReference<>(listener);
    }

}

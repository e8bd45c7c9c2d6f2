// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.tasks.MediationHandler: receives
// the tasks' completion messages on the main thread (override handleMessage).
package com.draviza.mediation.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MediationHandler extends Handler {
    public MediationHandler() {
        super(Looper.getMainLooper());
    }

    public void publishToUiThread(Message message) {
        sendMessage(message);
    }
}

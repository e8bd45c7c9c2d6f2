/*
 * When run, shows a toast on the given activity saying that WhatsApp is not installed.
 */
package app.share

import android.app.Activity

import com.dorratra.logomakerplus.constant.showToast

class WhatsAppShareRunnable(val activity: Activity) : Runnable {
    override fun run() {
        showToast(activity, "WhatsApp Not Installed")
    }
}

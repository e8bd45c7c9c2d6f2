/*
 * Lets a seven-argument callback stand in wherever an IntentSenderForResultStarter is expected, so
 * the intent sender is started by the caller's code.
 */
package app.install

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import com.google.android.play.core.common.IntentSenderForResultStarter

class IntentSenderStarterAdapter(
    val callback: (IntentSender, Int, Intent?, Int, Int, Int, Bundle?) -> Unit
) : IntentSenderForResultStarter {
    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        options: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        extra: Bundle?
    ) {
        // The fill-in intent and the options bundle are always replaced with null; only the
        // sender, request code and flags reach the callback.
        callback.invoke(intent, requestCode, null, flagsMask, flagsValues, extraFlags, null)
    }
}

/*
 * Wraps a seven-argument callback as an IntentSenderForResultStarter, routing each start request
 * to that callback.
 */
package app.install

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import com.google.android.play.core.common.IntentSenderForResultStarter

class IntentSenderStarterCallback(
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
        // Whatever options and extra bundle arrive, the callback gets null for both; the other
        // five values pass through unchanged.
        callback(intent, requestCode, null, flagsMask, flagsValues, extraFlags, null)
    }
}

/*
 * Logs named Firebase Analytics events, each with one string parameter keyed "value".
 */
package com.dorratra.logomakerplus.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class Analytics constructor(context: Context?) {

    /**
     * A null context throws when the class is constructed.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)

    /*Logging Analytics*/
    fun sendEventAnalytics(eventName: String?, eventStatus: String?) {
        val bundle = Bundle()
        bundle.putString("value", eventStatus)
        firebaseAnalytics.logEvent(eventName!!, bundle)
    }

}

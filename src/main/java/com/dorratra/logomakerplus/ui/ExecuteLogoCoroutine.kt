/*
 * Wraps the activity's execute call so that it can be invoked like a function.
 */
package com.dorratra.logomakerplus.ui

class ExecuteLogoCoroutine(
    private val activity: CreateLogoActivity
) {

    operator fun invoke() {
        activity.execute()
    }
}

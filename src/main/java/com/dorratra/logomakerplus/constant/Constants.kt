/*
 * Keeps flags and ad counters in one process-wide object, so every screen reads and writes the
 * same values; they start from these initial values whenever the process is created.
 */
package com.dorratra.logomakerplus.constant

/**
 * App-wide state shared between the screens.
 */
object Constants {
    // Set by the splash screen once the logo categories and logos are loaded.
    var isAllLogosLoad = false
    // Set when an edited logo was saved, so the saved-logos list closes on return.
    var isEditLogo = false
    // Screen entries counted towards the next interstitial.
    var adCounterMain = 0
    var adCounterViewLogo = 0
}

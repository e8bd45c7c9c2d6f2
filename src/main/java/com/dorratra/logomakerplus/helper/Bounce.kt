/*
 * Interpolates with a damped cosine, 1 − e^(−t/amplitude)·cos(frequency·t): 0 at t=0, oscillating
 * toward 1 for positive amplitude.
 */
package com.dorratra.logomakerplus.helper

import android.view.animation.Interpolator
import kotlin.math.cos

class Bounce(
        var amplitude: Double,
        var frequency: Double
    ) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        return (-1 * Math.pow(Math.E, -time / amplitude) *
                cos(frequency * time) + 1).toFloat()
    }
}

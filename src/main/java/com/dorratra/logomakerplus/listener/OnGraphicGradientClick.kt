/*
 * Single-method callback that reports a clicked position together with an isColor1 flag.
 */
package com.dorratra.logomakerplus.listener

interface OnGraphicGradientClick {
    fun onGraphicGradientClick(position: Int, isColor1: Boolean)
}

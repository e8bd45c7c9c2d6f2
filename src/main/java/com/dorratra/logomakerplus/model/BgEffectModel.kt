/*
 * Data class holding one background-effect string; equality compares that string.
 */
package com.dorratra.logomakerplus.model

data class BgEffectModel(
    val bgEffect: String
)

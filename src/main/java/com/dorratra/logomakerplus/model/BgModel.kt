/*
 * Data class holding one background string; equality compares that string.
 */
package com.dorratra.logomakerplus.model

data class BgModel(
    val background: String
)

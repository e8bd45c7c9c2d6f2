/*
 * Data class holding one font string; equality compares that string.
 */
package com.dorratra.logomakerplus.model

data class FontModel(
    val font: String
)

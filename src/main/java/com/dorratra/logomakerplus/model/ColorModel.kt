/*
 * Data class wrapping one Int color; equality and hashing use that value.
 */
package com.dorratra.logomakerplus.model

data class ColorModel(
    val color: Int
)

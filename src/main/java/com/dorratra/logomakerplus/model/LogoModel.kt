/*
 * Logo entry: category name, an optional bitmap defaulting to null, and an image path.
 */
package com.dorratra.logomakerplus.model

import android.graphics.Bitmap

data class LogoModel(
    val categoryName: String,
    val bitmap: Bitmap? = null,
    val imagePath: String = ""
)

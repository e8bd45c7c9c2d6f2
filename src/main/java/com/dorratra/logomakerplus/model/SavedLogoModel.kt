/*
 * Pairs a saved logo's name with its file path as an immutable value.
 */
package com.dorratra.logomakerplus.model

data class SavedLogoModel(
    val name: String,
    val path: String
)

/*
 * Category id and name; isEnable is mutable, starts false, and is excluded from equality.
 */
package com.dorratra.logomakerplus.model

data class LogoCategories(val catId: Int, val categoryName: String) {
    var isEnable = false
}

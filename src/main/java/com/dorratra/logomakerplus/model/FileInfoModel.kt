/*
 * Data class of four strings describing a file, including size and date as text.
 */
package com.dorratra.logomakerplus.model

data class FileInfoModel(
    val fileName: String,
    val filePath: String,
    val fileSize: String,
    val fileDate: String
)

/*
 * Writes text as UTF-8 to a file under the app's internal files directory, replacing any earlier
 * content, and returns that File.
 */
package org.valnoria.areabook.util

import android.app.Application
import java.io.File
import java.nio.charset.StandardCharsets

fun Application.writeTextToFile(text: String, fileName: String, parentDirectory: String? = null): File {
    // With parentDirectory "logs" and fileName "a.txt" the path becomes filesDir/logs/a.txt; null
    // puts the file straight in filesDir.
    val directory = parentDirectory?.let { "/$it/" } ?: "/"
    val filePath = "${this.filesDir.path}$directory$fileName"
    val file = File(filePath)
    file.mkDirsAndCreateFileIfNotExists()
    file.writeText(text, StandardCharsets.UTF_8)
    return file
}

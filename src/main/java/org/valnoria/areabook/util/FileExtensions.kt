/*
 * Makes sure a file and its parent directories exist, creating whichever are missing.
 */
package org.valnoria.areabook.util

import java.io.File

fun File.mkDirsAndCreateFileIfNotExists() {
    if (!parentFile.exists()) {
        parentFile.mkdirs()
    }
    if (!exists()) {
        createNewFile()
    }
}

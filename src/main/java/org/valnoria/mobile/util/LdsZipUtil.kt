package org.valnoria.mobile.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip archive (the member photos download) into a folder, keeping the entries' relative
 * paths; an entry that would land outside the folder is refused.
 */
class LdsZipUtil {

    fun unZip(zipFilePath: String, destinationDirPath: String) {
        val destinationDir = File(destinationDirPath).apply { mkdirs() }
        val destinationPath = destinationDir.canonicalPath + File.separator
        ZipInputStream(File(zipFilePath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(destinationDir, entry.name)
                if (!target.canonicalPath.startsWith(destinationPath)) {
                    throw IOException("Zip entry outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}

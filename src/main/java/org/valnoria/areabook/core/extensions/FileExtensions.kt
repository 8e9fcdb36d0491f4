/*
 * Provides file-system helpers: deleting trees without throwing, listing children, copying a
 * stream into a file under a directory, finding a child by name fragment and encoding a file as
 * Base64. insertFile relies on mkDirsAndCreateFileIfNotExists to prepare parents and the target
 * before writing.
 */
package org.valnoria.areabook.core.extensions

import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import org.valnoria.areabook.core.logs.Logs

/**
 * Any Throwable is logged by file name and swallowed.
 */
fun File.deleteRecursivelyQuietly() {
    try {
        deleteRecursively()
    } catch (t: Throwable) {
        Logs.e("Problem deleting $name")
    }
}

/**
 * Empty when listFiles returns null, such as for a non-directory.
 */
val File.files: List<File>
    get() = listFiles()?.toList() ?: emptyList()

/**
 * The input stream is closed in every case, and FileOutputStream truncates an existing file of
 * that name before copying.
 */
@Throws(IOException::class)
fun File.insertFile(inputStream: InputStream, name: String): File = inputStream.use { stream ->
    File(this, name).mkDirsAndCreateFileIfNotExists().apply {
        FileOutputStream(this).use { output ->
            stream.copyTo(output)
        }
    }
}

/**
 * Deletes this path and rebuilds it empty; check throws IllegalStateException when mkdirs returns
 * false.
 */
fun File.mkCleanRequiredDirs() = apply {
    deleteRecursivelyQuietly()
    check(mkdirs()) { "Can't create $name" }
}

@Throws(IOException::class)
fun File.mkDirsAndCreateFileIfNotExists() = apply {
    parentFile?.let {
        if (!it.exists()) {
            it.mkdirs()
        }
    }
    if (!exists()) {
        createNewFile()
    }
}

/**
 * Returns the first child, in listFiles order, whose name contains the fragment, or null when
 * there is none or this is not a directory.
 */
fun File.searchFileByNameFromDirectory(nameFragment: String): File? = listFiles { _, s ->
    s.contains(other = nameFragment)
}?.takeUnless {
    it.isEmpty()
}?.get(0)

@Throws(IOException::class)
fun File.toBase64String(): String = Base64.encodeToString(readBytes(), Base64.DEFAULT)

/*
 * Recursive deletion helpers for java.io.File, plus decimal size constants. forceDelete empties a
 * directory through cleanDirectory before removing it, and cleanDirectory calls forceDelete on
 * each child, so the two recurse down the tree.
 */
@file:JvmName("LdsFileUtil")

package org.valnoria.mobile.ext

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal

fun File.cleanDirectory() {
    require(exists())  { "$this does not exist" }
    require(isDirectory) { "$this is not a directory" }
    val files = listFiles() ?: throw IOException("Failed to list contents of $this")
    var ioe: IOException? = null
    for (file in files) {
        try {
            file.forceDelete()
        } catch (e: IOException) {
            // Keeps going so the remaining siblings are still deleted; only the last failure is
            // rethrown.
            ioe = e
        }
    }
    if (ioe != null) {
        throw ioe
    }
}

fun File.forceDelete() {
    if (isDirectory) {
        if (exists()) {
            cleanDirectory()
            if (!delete()) {
                throw IOException("Unable to delete directory $this.")
            }
        }
    } else {
        // Checked before deleting so that a failed delete can report a missing file separately
        // from one that could not be removed.
        val filePresent = exists()
        if (!delete()) {
            if (!filePresent) {
                throw FileNotFoundException("File does not exist: $this")
            }
            throw IOException("Unable to delete file: $this")
        }
    }
}

// Decimal size units, each step a factor of 1000
private val oneHundred = BigDecimal.valueOf(100L)
private val oneKb = BigDecimal.valueOf(1000L)
private val oneMb = oneKb.multiply(oneKb)
private val oneGb = oneKb.multiply(oneMb)
private val oneTb = oneKb.multiply(oneGb)
private val onePb = oneKb.multiply(oneTb)
private val oneEb = oneKb.multiply(onePb)
/**
 * BigDecimal is needed because zetta and yotta (10^21 and 10^24) exceed Long's range.
 */
private val oneZb = oneKb.multiply(oneEb)
private val oneYb = oneKb.multiply(oneZb)

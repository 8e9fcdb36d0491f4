/*
 * Runs a block against a named subfolder of the app cache, then has CacheDirectoryManager trim it
 * to maxNumItems.
 */
package org.valnoria.areabook.core.extensions

import android.app.Application
import org.valnoria.areabook.core.cache.CacheDirectoryManager
import java.io.File

fun <T> Application.useManagedCachedDir(dirName: String, maxNumItems: Int, usage: (cacheDir: File) -> T): T =
    File(cacheDir, dirName).let { cacheDir ->
        cacheDir.mkdir()
        try {
            usage(cacheDir)
        } finally {
            // Trimming sits in finally, so it runs even when usage throws; the block's result or
            // exception still passes through.
            CacheDirectoryManager.manageCacheDir(cacheDir, maxNumItems)
        }
    }

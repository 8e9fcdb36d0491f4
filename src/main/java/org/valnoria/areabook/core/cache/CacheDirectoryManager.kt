/*
 * Deletes the oldest entries of a cache directory beyond a maximum count, off the caller's thread.
 * manageCacheDir only queues the work on one single-thread executor, so cleanups run one at a time
 * in submission order.
 */
package org.valnoria.areabook.core.cache

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.valnoria.areabook.core.extensions.files
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.mobile.ext.cleanDirectory

object CacheDirectoryManager {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private fun cleanCacheDir(cacheDir: File, maxNumItems: Int) {
        try {
            Logs.d("managing cached directory ${cacheDir.name}")

            val cacheItems = cacheDir.files
            // For 12 items and a maximum of 10, sorting oldest-first and taking subList(0, 2)
            // deletes the two oldest; at or below the maximum nothing is deleted.
            if (cacheItems.size > maxNumItems) {
                // oldest items first
                cacheItems.sortedBy { it.lastModified() }
                    .subList(0, cacheItems.size - maxNumItems)
                    .forEach {
                        try {
                            // cleanDirectory runs first on directories because File.delete fails
                            // on non-empty ones; separate catches let each item's steps fail
                            // without stopping the rest.
                            if (it.isDirectory) it.cleanDirectory()
                        } catch (e: Exception) {
                        }
                        try {
                            it.delete()
                        } catch (e: Exception) {
                        }
                    }
            }

            Logs.d("finished managing cached directory ${cacheDir.name}")
        } catch (e: Throwable) {
            Logs.e("Problem managing cached directory ${cacheDir.name}")
        }
    }

    @Synchronized
    fun manageCacheDir(cacheDir: File, maxNumItems: Int) {
        executor.execute {
            cleanCacheDir(cacheDir, maxNumItems)
        }
    }
}

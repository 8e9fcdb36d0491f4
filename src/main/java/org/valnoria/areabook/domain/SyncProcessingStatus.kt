/*
 * Holds the two sync-in-progress flags for the whole process. The fields are volatile and the
 * accessors synchronized, so each thread reads the latest value. SyncService's isSyncing and
 * isSyncingAsAutoUpdate properties read and write these flags.
 */
package org.valnoria.areabook.domain

internal object SyncProcessingStatus {
    @Volatile
    private var isSyncing: Boolean = false

    @Volatile
    private var isSyncingAsAutoUpdate: Boolean = false

    @Synchronized
    fun isSyncingAsAutoUpdate() = isSyncingAsAutoUpdate

    @Synchronized
    fun setSyncingAsAutoUpdate(isSyncingAsAutoUpdate: Boolean) {
        this.isSyncingAsAutoUpdate = isSyncingAsAutoUpdate
    }

    @Synchronized
    fun isSyncing() = isSyncing

    @Synchronized
    fun setSyncing(isSyncing: Boolean) {
        this.isSyncing = isSyncing
    }
}

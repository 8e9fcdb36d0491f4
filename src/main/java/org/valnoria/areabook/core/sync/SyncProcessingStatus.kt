/*
 * Holds process-wide sync flags; each is volatile with synchronized accessors, so any thread
 * reading or writing a flag sees its latest value.
 */
package org.valnoria.areabook.core.sync

internal object SyncProcessingStatus {

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var isSyncingTransfer: Boolean = false


    @get:Synchronized
    @set:Synchronized
    @Volatile
    var isSyncingAsAutoUpdate: Boolean = false

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var isRealTimeDownload: Boolean = false

}

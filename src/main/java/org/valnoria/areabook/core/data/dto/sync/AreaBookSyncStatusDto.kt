package org.valnoria.areabook.core.data.dto.sync

import org.valnoria.areabook.R
import org.valnoria.areabook.core.applicationContext

/**
 * The area book's live-sync state as the sync screen shows it (written from its caller,
 * feature.sync.SyncScreen): changes queued, being sent, or all sent; the INITIAL_ forms stand for
 * the first (initial) sync of the area.
 */
enum class AreaBookSyncStatusDto(private val displayNameResourceId: Int) {
    ALL_QUEUED_FOR_SYNC(R.string.area_book_sync_status_all_queued_for_sync),
    INITIAL_QUEUED_FOR_SYNC(R.string.area_book_sync_status_initial_queued_for_sync),
    ALL_SYNCED(R.string.area_book_sync_status_all_synced),
    INITIAL_SYNCED(R.string.area_book_sync_status_initial_synced),
    SYNCING(R.string.area_book_sync_status_syncing),
    INITIAL_SYNCING(R.string.area_book_sync_status_initial_syncing),
    ;

    val displayName: String
        get() = applicationContext.getString(displayNameResourceId)
}

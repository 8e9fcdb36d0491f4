package org.valnoria.areabook.domain.sync

/**
 * @param isAutoUpdate if it is an autoUpdate sync.
 */
data class SyncStartEvent(val isAutoUpdate: Boolean)

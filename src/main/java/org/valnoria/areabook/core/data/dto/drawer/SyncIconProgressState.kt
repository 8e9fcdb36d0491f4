/*
 * Holds two nullable sync progress flags, both defaulting to null.
 */
package org.valnoria.areabook.core.data.dto.drawer

data class SyncIconProgressState(
    val isSyncing: Boolean? = null,
    val isPhotoSyncing: Boolean? = null
)

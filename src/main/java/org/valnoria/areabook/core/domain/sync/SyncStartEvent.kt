/*
 * Tells listeners a sync started and whether it was automatic.
 */
package org.valnoria.areabook.core.domain.sync

data class SyncStartEvent(val isAutoUpdate: Boolean)

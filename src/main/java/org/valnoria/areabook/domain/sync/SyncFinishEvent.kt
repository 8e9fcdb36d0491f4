/*
 * Holds the outcome of one sync run, which SyncAndroidService.onDestroy builds from its SyncState
 * and sends on the EventBus.
 */
package org.valnoria.areabook.domain.sync

data class SyncFinishEvent(
    val isSuccess: Boolean,
    val isNeedsUpgrade: Boolean,
    val isOneOrMoreSyncEntitiesFailedToSync: Boolean,
    val isTimeoutError: Boolean,
    val isServerUnavailable: Boolean,
    val isServerMaintenance: Boolean,
    val isAuthenticationNeeded: Boolean,
    val isLostConnection: Boolean,
    val isAutoUpdate: Boolean,
)

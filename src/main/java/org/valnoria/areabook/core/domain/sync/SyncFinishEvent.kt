/*
 * Carries the outcome of one finished sync as independent flags, one per success or failure
 * condition, so several can be true at once.
 */
package org.valnoria.areabook.core.domain.sync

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

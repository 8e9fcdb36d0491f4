/*
 * Carries a sync progress value plus two flags reported alongside it.
 */
package org.valnoria.areabook.core.domain.sync

class SyncProgressEvent(val progress: Int, val isTransferDetectedAfterSync: Boolean = false, val isUnitAndAreaMismatched: Boolean = false)

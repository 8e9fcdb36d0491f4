/*
 * Carries a sync progress percentage plus two optional flags, both defaulting false.
 */
package org.valnoria.areabook.domain.sync

class SyncProgressEvent(val progress: Int, val isTransferDetectedAfterSync: Boolean = false, val isUnitAndAreaMismatched: Boolean = false)

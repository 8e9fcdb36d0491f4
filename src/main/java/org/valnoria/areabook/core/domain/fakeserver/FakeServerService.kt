/*
 * Only sets the forceMTCGetCommandsDataSync preference flag; no sync is run here.
 */
package org.valnoria.areabook.core.domain.fakeserver

import org.valnoria.areabook.core.domain.sync.SyncPreferences

/**
 * Domain service for fake server operations.
 */
class FakeServerService(
    private val syncPreferences: SyncPreferences,
) {
    fun forceMTCDataSync() {
        syncPreferences.forceMTCGetCommandsDataSync = true
    }
}

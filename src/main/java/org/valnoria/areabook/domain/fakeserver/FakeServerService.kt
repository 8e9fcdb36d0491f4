/*
 * Sets forceMTCGetCommandsDataSync in SyncPreferences to true; nothing here resets it to false.
 */
package org.valnoria.areabook.domain.fakeserver

import javax.inject.Inject

import org.valnoria.areabook.domain.sync.SyncPreferences

class FakeServerService @Inject constructor(
    private val syncPreferences: SyncPreferences,
) {

    fun forceMTCDataSync() {
        syncPreferences.forceMTCGetCommandsDataSync = true
    }
}

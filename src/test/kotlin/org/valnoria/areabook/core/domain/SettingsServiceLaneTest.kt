/*
 * Checks that the lane chosen in SettingsService decides the service addresses it hands out. The
 * test starts from the PROD default, switches to STAGE and then to the MTC lane, with
 * SettingsService and SyncPreferences sharing one preferences file.
 */
package org.valnoria.areabook.core.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.mobile.util.EncryptUtil

@RunWith(RobolectricTestRunner::class)
class SettingsServiceLaneTest {

    private val shared = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("lane_test", Context.MODE_PRIVATE)
    /**
     * The same preferences file backs this SyncPreferences and the one inside SettingsService, so
     * lane writes made by the service read back here.
     */
    private val syncPreferences = SyncPreferences(shared, EncryptUtil())
    private val settingsService = SettingsService(Preferences(shared, EncryptUtil()), syncPreferences)

    @Test
    fun laneDecidesTheServiceUrls() {
        assertEquals(LaneType.PROD, settingsService.laneType)
        assertEquals("https://app.example/ws/areabook/v5.3/", settingsService.urlForSelectedLane)
        assertEquals("https://sync-api.example/api/sync/", settingsService.syncApiServiceUrlForSelectedLane)

        // Stored as a string key in the sync preferences.
        settingsService.laneType = LaneType.STAGE
        assertEquals("lane_stage", syncPreferences.laneType)
        assertEquals("https://app-stage.example/ws/areabook/v5.3/", settingsService.urlForSelectedLane)
        assertEquals("https://sync-api-stage.example/api/sync/", settingsService.syncApiServiceUrlForSelectedLane)
        assertEquals("https://support-uat.example", settingsService.serviceNowUrlForSelectedLane)

        // Besides choosing the MTC lane, this is expected to mark a lane as chosen and to set the
        // forced get-commands sync flag.
        settingsService.useMtcLane()
        assertEquals(LaneType.MTC, settingsService.laneType)
        assertTrue(settingsService.hasSelectedLane)
        assertEquals("https://app-dv2.example/ws/areabook/v5.3/", settingsService.urlForSelectedLane)
        assertEquals(true, syncPreferences.forceMTCGetCommandsDataSync)
    }
}

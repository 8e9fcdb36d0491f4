package org.valnoria.areabook.feature.authentication.selectlane

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.mobile.util.EncryptUtil

/** J03: the lane screen stores the chosen lane, and only the MTC lane forces the MTC data sync. */
@RunWith(RobolectricTestRunner::class)
class SelectLaneViewModelTest {

    @Test
    fun choosingALaneStoresItForTheNextSignIn() {
        val shared = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("select_lane_test", Context.MODE_PRIVATE)
        val syncPreferences = SyncPreferences(shared, EncryptUtil())
        val settingsService = SettingsService(Preferences(shared, EncryptUtil()), syncPreferences)

        val viewModel = SelectLaneViewModel(SavedStateHandle(), settingsService, syncPreferences)
        assertNull(viewModel.selectedLaneTypeFlow.value)

        viewModel.onLaneSelected(LaneType.MTC)
        assertEquals(LaneType.MTC, settingsService.laneType)
        assertTrue(settingsService.hasSelectedLane)
        assertEquals(true, syncPreferences.forceMTCGetCommandsDataSync)

        viewModel.onLaneSelected(LaneType.STAGE)
        assertEquals(LaneType.STAGE, SelectLaneViewModel(SavedStateHandle(), settingsService, syncPreferences).selectedLaneTypeFlow.value)
        assertEquals(false, syncPreferences.forceMTCGetCommandsDataSync)
    }
}

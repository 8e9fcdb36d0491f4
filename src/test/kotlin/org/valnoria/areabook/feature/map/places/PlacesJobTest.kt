package org.valnoria.areabook.feature.map.places

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.testing.AppHost

/**
 * Places in the running app: the place screen opened at a dropped pin (the route the map opens
 * for a result) refuses a place without a label, then stores the labelled one at the pin, queued for
 * sync, and returns it to the map.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun placeAddedAtDroppedPinIsStoredAndQueued() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val place = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, PlaceRoute(null, LatLong(40.75, -111.88))))
        assertEquals(PlaceActivity::class.java, place.javaClass)
        val screen = AppHost.viewModel<PlaceViewModel>(place)
        screen.labelFlow.value = "   "
        screen.onAttemptSave()
        assertTrue(screen.dialogStateFlow.value is RequiredInfoDialogState)

        screen.dismissDialog()
        screen.labelFlow.value = "  Bus stop by the chapel "
        screen.selectedTypeFlow.value = PlaceType.INFORMATION
        screen.onAttemptSave()
        AppHost.idleUntil { place.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(place).resultCode)

        val db = AppHost.database().openHelper.readableDatabase
        db.query("SELECT p.label, p.lat, p.lng, p.type, p.boundary, (SELECT count(*) FROM SyncAction s WHERE s.entityId = p.id) FROM Place p").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Bus stop by the chapel", it.getString(0))
            assertEquals(40.75, it.getDouble(1), 0.0)
            assertEquals(-111.88, it.getDouble(2), 0.0)
            assertEquals(PlaceType.INFORMATION.placeTypeId, it.getInt(3))
            // not a place to avoid, so no boundary is kept
            assertTrue(it.isNull(4))
            assertEquals(1, it.getInt(5))
        }
    }
}

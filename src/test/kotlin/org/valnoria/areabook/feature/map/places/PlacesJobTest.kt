package org.valnoria.areabook.feature.map.places

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.PlaceService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.map.MapPreferences
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.PlaceRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J27 places on the map as the place screen runs them: a place added at a dropped pin is stored with
 * its label, queued for sync, found by the map search and switches the map's places layer on; a place
 * without a label is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var placeService: PlaceService
    private lateinit var mapService: MapService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("places_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val syncActionService = SyncActionService(
            ExternalEntityService(wrapper),
            SyncOverriddenIdsService(wrapper),
            wrapper,
            NoAutoUpdate,
            SyncPreferences(context.getSharedPreferences("places_sync", Context.MODE_PRIVATE), EncryptUtil()),
        )
        placeService = PlaceService(syncActionService, wrapper)
        val mapPreferences = MapPreferences(context.getSharedPreferences("places_map", Context.MODE_PRIVATE), EncryptUtil())
        mapService = MapService(mapPreferences, unbuilt(), preferences, wrapper)
        mapService.setShowPlaces(false)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun placeAddedAtDroppedPinIsStoredQueuedAndFound() {
        val screen = PlaceViewModel(handle(PlaceRoute(null, LatLong(40.75, -111.88))), mapService, placeService)
        screen.labelFlow.value = "  Bus stop by the chapel "
        screen.selectedTypeFlow.value = PlaceType.INFORMATION
        screen.onAttemptSave()

        val result = await { (screen.navigationActionFlow.value as? NavigationAction.ReturnNavigationResult)?.result }
        val saved = (result as NavigationResult.PlaceEditResult).place
        assertEquals("Bus stop by the chapel", saved.label)
        assertTrue(mapService.isShowPlaces)

        runBlocking(Dispatchers.IO) {
            val stored = placeService.getPlace(saved.id)!!
            assertEquals(40.75, stored.lat!!, 0.0)
            assertEquals(-111.88, stored.lng!!, 0.0)
            assertEquals(PlaceType.INFORMATION, stored.type)
            // not a place to avoid, so no boundary is kept
            assertNull(stored.boundary)
            assertEquals(listOf(saved.id), placeService.getAllPlacesBySearch("chapel").map { it.id })
            assertTrue(placeService.getAllPlacesBySearch("temple").isEmpty())
            assertEquals(1, wrapper.database.syncActionDao.findActionsByEntityId(saved.id, Place::class.java).size)
        }
    }

    @Test
    fun placeWithoutLabelIsRefused() {
        val screen = PlaceViewModel(handle(PlaceRoute(null, LatLong(1.0, 2.0))), mapService, placeService)
        screen.labelFlow.value = "   "
        screen.onAttemptSave()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(screen.dialogStateFlow.value)
        assertNull(screen.navigationActionFlow.value)
        assertTrue(screen.saveButtonEnabledFlow.value)
        assertTrue(runBlocking(Dispatchers.IO) { placeService.getAllPlacesBySearch("") }.isEmpty())
    }

    private fun handle(route: Any) = SavedStateHandle(mapOf(INTENT_NAV_ROUTE to route))

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }

    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }
}

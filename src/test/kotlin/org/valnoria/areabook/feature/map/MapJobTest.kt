/*
 * Runs the map screen in the full app under Robolectric and checks what its view model holds, not
 * what is drawn. Each test starts the app, enters the PIN and, where it needs data, writes
 * households and people straight into the database before opening the map top-level route. It then
 * takes the MapActivity's MapViewModel and idles until markersFlow or another flow reaches the
 * awaited state. It reads the markers and selections from the view model and asserts on them, or
 * calls its click handlers as a user tap would.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.MapTopLevelRoute
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the map (MapTopLevelRoute) computes one household marker for each
 * household in the database that has a position, and none for a household without one; selecting a
 * household's pin lists that household's people in the sheet. Google Maps' drawing is not rebuilt; the
 * markers are the map view model's.
 */
@RunWith(RobolectricTestRunner::class)
class MapJobTest {

    /**
     * Runs before each test, so every test starts from a prepared app with an account and PIN
     * already stored and only has to enter the PIN.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun householdMarkersAreComputedForMappedHouseholds() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        // Blocks until every row is written, so the data is in the database before the map screen
        // opens and first reads it.
        runBlocking(Dispatchers.IO) {
            // Three households, but "carla" has a null latitude and longitude, so only "h-ana" and
            // "h-bruno" are expected to get markers.
            listOf(Triple("ana", -23.55, -46.63), Triple("bruno", -23.60, -46.70), Triple("carla", null, null)).forEach { (name, lat, lng) ->
                db.householdDao.insert(Household().apply { id = "h-$name"; address = "Rua $name"; this.lat = lat; this.lng = lng })
                db.personDao.insert(Person().apply {
                    id = name; firstName = name; lastName = "Silva"; householdId = "h-$name"; prosAreaId = AppHost.PROS_AREA_ID
                    status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
                })
            }
        }
        // Crashlytics' handler ends the process on an uncaught exception; a crash of the map screen
        // is recorded here instead, so it fails this test rather than the whole run.
        val crashes = mutableListOf<Throwable>()
        // The handler in place is kept so it can be put back once the map's markers have been
        // checked.
        val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        AppNavigator.navigator.navigateTopLevel(from, MapTopLevelRoute, false)
        val map = AppHost.nextActivity(from)
        assertEquals(MapActivity::class.java, map.javaClass)
        val screen = AppHost.viewModel<MapViewModel>(map)

        // Waits only for the first household marker to appear; the list is read once, right after.
        AppHost.idleUntil { screen.markersFlow.value.orEmpty().any { it.mapLocation is MapLocation.HouseholdMapLocation } }
        val households = screen.markersFlow.value!!.map { it.mapLocation }.filterIsInstance<MapLocation.HouseholdMapLocation>()
        // Compared as a set of id lists, so marker order does not matter, and each marker must
        // hold exactly one household; "h-carla" being absent shows the unmapped household got no
        // marker.
        assertEquals(setOf(listOf("h-ana"), listOf("h-bruno")), households.map { it.householdIds.toList() }.toSet())
        // The 1e-4 tolerance allows for rounding of the stored coordinate.
        assertEquals(-23.55, households.single { it.householdIds == listOf("h-ana") }.latLong.latitude, 1e-4)
        // Put back before the crash check, and crashes are compared as strings so a failure prints
        // each recorded exception.
        Thread.setDefaultUncaughtExceptionHandler(crashlytics)
        assertEquals("the map screen's crashes", emptyList<String>(), crashes.map { it.toString() })
    }

    @Test
    fun selectingAHouseholdPinListsItsPeople() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            // "ana" and "jose" share "h-silva" at the same position, so one marker stands for
            // both; "bruno" is in another household.
            listOf(Triple("ana", "h-silva", -23.55), Triple("jose", "h-silva", -23.55), Triple("bruno", "h-souza", -23.60)).forEach { (name, householdId, lat) ->
                AppHost.database().householdDao.insert(Household().apply { id = householdId; address = "Rua $householdId"; this.lat = lat; lng = -46.63 })
                AppHost.database().personDao.insert(Person().apply {
                    id = name; firstName = name; lastName = "Silva"; this.householdId = householdId; prosAreaId = AppHost.PROS_AREA_ID
                    status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
                })
            }
        }
        AppNavigator.navigator.navigateTopLevel(from, MapTopLevelRoute, false)
        val screen = AppHost.viewModel<MapViewModel>(AppHost.nextActivity(from))
        AppHost.idleUntil { screen.markersFlow.value.orEmpty().any { it.mapLocation is MapLocation.HouseholdMapLocation } }

        // Taps the "h-silva" marker the same way the map's click handler would.
        screen.onMapLocationClicked(screen.markersFlow.value!!.map { it.mapLocation }
            .filterIsInstance<MapLocation.HouseholdMapLocation>().single { it.householdIds == listOf("h-silva") })
        AppHost.idleUntil { screen.selectedHouseholdPersonsFlow.value != null }
        // Compared as a set, so order does not matter; "bruno" must not be listed.
        assertEquals(setOf("ana", "jose"), screen.selectedHouseholdPersonsFlow.value?.map { it.id }?.toSet())
    }

    @Test
    fun aLongPressedSpotStaysSelectedOnceItsSheetIsLaidOut() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigateTopLevel(from, MapTopLevelRoute, false)
        val screen = AppHost.viewModel<MapViewModel>(AppHost.nextActivity(from))
        AppHost.idle()

        screen.onMapLongClick(LatLong(40.75, -111.88))
        // The sheet for the spot is composed and laid out over a few frames.
        repeat(5) { AppHost.idleUntil { true } }
        // The safe cast gives null if the selection is not a plain coordinate location, so the
        // assertion also fails when some other kind of location is selected.
        assertEquals(LatLong(40.75, -111.88), (screen.selectedMapLocationFlow.value as? MapLocation.LatLongMapLocation)?.latLong)
    }
}

package org.valnoria.areabook.view.map

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener

class MapPresenter(internal val mapService: MapService) : RoutingPresenter<MapView, MapRouter>(),
    MapHouseholdsPersonClickListener,
    MapBottomSheet.BottomSheetStateChangedListener,
    PersonClickListener,
    LocationUpdateListener,
    SmartSortFactorLoader,
    QuickFilterToggleChipClickListener,
    QuickFilterSectionChipClickListener,
    QuickFiltersListener,
    QuickFilterBottomSheetDismissedListener,
    EditPinLocationClickListener,
    SavedFilterClickListener,
    StandardFilterClickListener,
    AddAreaFilterClickListener,
    SavedFilterEditClickListener {

    /**
     * Must be assigned before onAnnotationsLoaded runs, or the lateinit access throws.
     */
    private lateinit var mapState: MapState
    lateinit var mapView: MapView

    private fun renderOtherProsAreaBoundaries() {
        // Cleared before the async load so repeated renders do not stack duplicate dots; boundary
        // outlines are not cleared here.
        mapView.removeAllOtherProsAreaInfoDots()
        doAsync {
            mapService.getOtherProsAreasBoundaries()
        }.onSuccess { otherAreaBoundaries ->
            for (boundary in otherAreaBoundaries) {
                // Hidden entries and entries without geometry are skipped; the !! below relies on
                // this check.
                if (boundary.isDisplayed && boundary.boundaries != null) {
                    // The dot sits at the center of the boundary and shares its id with the
                    // outline drawn next.
                    mapView.plotOtherProsAreaInfoDot(boundary.id, mapService.getCenterLatLongForBoundaries(boundary.boundaries!!))
                    mapView.showBoundaries(boundary.boundaries!!, R.color.map_other_pros_area_boundary, boundary.id)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            // Each render method reports its own failure, so several failing loads each call
            // showLoadingError.
            mapView.showLoadingError()
        }
    }

    private fun renderProsDistrictBoundaries() {
        doAsync {
            mapService.getProsDistrictBoundaries()
        }.onSuccess { boundaries ->
            for (prosDistrictBoundary in boundaries) {
                if (prosDistrictBoundary.isDisplayed && prosDistrictBoundary.boundaries != null) {
                    mapView.showBoundaries(prosDistrictBoundary.boundaries!!, R.color.map_pros_district_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderProsZoneBoundaries() {
        doAsync {
            mapService.getProsZoneBoundaries()
        }.onSuccess { boundaries ->
            for (prosZoneBoundary in boundaries) {
                if (prosZoneBoundary.isDisplayed && prosZoneBoundary.boundaries != null) {
                    mapView.showBoundaries(prosZoneBoundary.boundaries!!, R.color.map_pros_zone_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing pros area boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderMissionBoundary() {
        doAsync {
            mapService.getCurrentMissionBoundaries()
        }.onSuccess { missionBoundary ->
            if (missionBoundary != null && missionBoundary.isDisplayed && missionBoundary.boundaries != null) {
                mapView.showBoundaries(missionBoundary.boundaries!!, R.color.map_mission_boundary)
            }
        }.onError {
            Logs.e("Error showing mission boundary", it)
            mapView.showLoadingError()
        }
    }

    private fun renderUnitBoundaries() {
        doAsync {
            mapService.getChurchUnitBoundaries()
        }.onSuccess { unitBoundaries ->
            for (unitBoundary in unitBoundaries) {
                if (unitBoundary.isDisplayed && unitBoundary.boundaries != null) {
                    mapView.showBoundaries(unitBoundary.boundaries!!, R.color.map_unit_boundary)
                }
            }
        }.onError {
            Logs.e("Error showing unit boundaries", it)
            mapView.showLoadingError()
        }
    }

    internal fun onAnnotationsLoaded() {
        mapView.hideMapProgressBar()

        // Now that the annotations are loaded, we can show the person.
        if (mapView.personId != null) {
            // A pending person or place is applied only once the annotations exist, and is then
            // cleared so a later load does not apply it again.
            mapState.onPersonToShow(mapView.personId!!)
            mapView.personId = null
        }

        if (mapView.place != null) {
            mapState.onPlaceClicked(mapView.place!!)
            mapView.place = null
        }
        // Runs after any pending person or place has been handed to mapState.
        mapState.onAnnotationsLoaded()
    }

    internal fun onWaitingForAnnotationsToLoadError(error: Throwable) {
        Logs.e("Error waiting for map annotations to load", error)
        mapView.hideMapProgressBar()
    }

    /**
     * Start a timer and wait for the map to add the specified number of {@code numAnnotationsAdded}
     * annotations to the map.
     *
     * @param numAnnotationsAdded number of annotations to wait for
     * @throws IllegalStateException if it timed out waiting
     */
    internal fun waitForAnnotationsToLoad(numAnnotationsAdded: Int) {
        // Blocks the calling thread, polling every 500 ms for at most one minute: 60000 / 500 =
        // 120 polls.
        val millsWaited: Float = 500F
        val maxMinutesToWait: Float = 1F
        val maxMillsToWait = maxMinutesToWait * 60 * 1000
        val loops = maxMillsToWait / millsWaited
        var annotationsAddedToMap = false
        val startMills = System.currentTimeMillis()
        for (i in 0 until loops.toInt()) {
            val mapAnnotations = mapView.numAnnotationsOnMap
            Logs.d("Loaded $mapAnnotations of $numAnnotationsAdded map annotations")
            // Uses >= so extra annotations also count; a target of zero or less passes on the
            // first poll without sleeping.
            if (mapAnnotations >= numAnnotationsAdded) {
                annotationsAddedToMap = true
                val elapsedMills = System.currentTimeMillis() - startMills
                Logs.d("Loaded all map annotations in $elapsedMills ms")
                break
            } else {
                try {
                    Thread.sleep(millsWaited.toLong())
                } catch (e: InterruptedException) {
                    Logs.e("Error sleeping while waiting for annotations to load", e)
                    // Restores the interrupt status so code further up the call stack can still
                    // see the interruption.
                    Thread.currentThread().interrupt()
                }
            }
        }
        // Throws IllegalStateException when the count was not reached within the polls;
        // onWaitingForAnnotationsToLoadError only logs and hides the progress bar.
        check(annotationsAddedToMap) { "Timed out waiting for annotations to load" }
    }

}

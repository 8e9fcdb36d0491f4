/*
 * Drives the place edit screen. onViewStarted loads the place once, or takes the map point for a
 * new one. Click handlers change the type and boundary held in fields, and onAttemptSave builds a
 * PlaceInfo from them. setView and setRouter must both run before onViewStarted, because the
 * lateinit view and router are read there.
 */
package org.valnoria.areabook.view.map.places

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.data.dto.place.PlaceBoundary
import org.valnoria.areabook.data.dto.place.PlaceInfo
import org.valnoria.areabook.domain.PlaceService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

/**
 * Adds a place at the point chosen on the map, or edits a stored one: its label, its type and, for a
 * place to avoid, the boundary drawn around it.
 */
class PlacePresenter @Inject constructor(
    private val placeService: PlaceService,
    private val mapService: MapService,
) : EditPresenter() {

    private lateinit var placeView: PlaceView
    private lateinit var placeRouter: PlaceRouter

    /**
     * Stays false until a load finishes. A restarted view then only rebinds the held state, and a
     * reload does not replace the user's unsaved type and boundary.
     */
    private var placeLoaded = false
    private var latLong: LatLong? = null
    /**
     * New places start as INFORMATION; a loaded place replaces this with its stored type.
     */
    private var placeType = PlaceType.INFORMATION
    /**
     * Null and empty both mean no boundary, because bindPlaceType checks isNullOrEmpty.
     */
    private var boundaryCoordinates: ArrayList<LatLong>? = null

    override fun setView(view: EditView) {
        super.setView(view)
        // Any EditView that is not a PlaceView throws ClassCastException here.
        placeView = view as PlaceView
    }

    fun setRouter(router: PlaceRouter) {
        // Both the base presenter's router and the typed field get the same object.
        super.editRouter = router
        placeRouter = router
    }

    fun onViewStarted() {
        if (placeLoaded) {
            bindPlaceType()
            return
        }

        val placeId = placeRouter.getPlaceId()
        // No id means a new place at the map point from the router, and that point may itself be
        // null.
        if (placeId == null) {
            latLong = placeRouter.getSelectedLatLong()
            placeLoaded = true
            bindPlaceType()
            return
        }

        doAsync {
            placeService.getPlace(placeId)
        }.onSuccess { place ->
            if (place != null) {
                latLong = place.latLong
                placeType = place.type
                // A missing boundary or coordinate list leaves the field null.
                boundaryCoordinates = place.boundary?.coordinates?.let { ArrayList(it) }
                // A null label shows as an empty field.
                placeView.bindLabel(place.label ?: "")
            }
            placeLoaded = true
            bindPlaceType()
        }.onError {
            Logs.e("Error loading place", it)
            // placeLoaded stays false here, so the next onViewStarted tries the load again.
            placeView.showLoadingError()
        }
    }

    fun onPlaceTypeClicked(type: PlaceType) {
        // The old type is unselected before the field changes, since bindPlaceType only selects
        // the current one.
        placeView.unselectPlaceType(placeType)
        placeType = type
        bindPlaceType()
    }

    fun onAddBoundaryClicked() {
        // Does nothing until a location is known, for example a new place opened without a
        // selected map point.
        val placeLatLong = latLong ?: return
        placeRouter.moveToDefinePlaceBoundary(DefinePlaceBoundaryInfo(placeRouter.getPlaceId(), placeLatLong, placeType))
    }

    fun onRemoveBoundaryClicked() {
        // Only clears the held coordinates; nothing is saved until onAttemptSave.
        boundaryCoordinates = null
        bindPlaceType()
    }

    fun handleDefineBoundaryResult(coordinates: ArrayList<LatLong>) {
        boundaryCoordinates = coordinates
        bindPlaceType()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (placeView.getPlaceLabel().isNullOrBlank()) {
            placeView.showRequiredInfoAlert(listOf(R.string.label.toResourceString()))
            // Re-enables the button through the callback so the user can fix the label and retry.
            enableSaveButton()
            return
        }

        // id is null for a new place, and lat and long are null when no location was set. A
        // missing boundary is sent as an empty coordinate list, not null.
        val placeInfo = PlaceInfo(
            id = placeRouter.getPlaceId(),
            placeType = placeType,
            label = placeView.getPlaceLabel(),
            lat = latLong?.latitude,
            long = latLong?.longitude,
            boundary = PlaceBoundary().apply { coordinates = boundaryCoordinates ?: emptyList() }
        )

        doAsync {
            // Places are shown on the map once one is saved.
            mapService.isShowPlaces = true
            // The show-places flag is set before saving, so it stays set even if this save then
            // fails.
            placeService.savePlace(placeInfo)
        }.onSuccess { place ->
            placeRouter.leaveWithPlaceResult(place)
        }.onError {
            Logs.e("Error saving place", it)
            // Re-enables save so the user can try again after the error.
            enableSaveButton()
            placeView.showSaveError()
        }
    }

    /**
     * Only a place to avoid has a boundary: its add button shows until one is drawn, then the
     * drawn boundary with its remove button.
     */
    private fun bindPlaceType() {
        placeView.selectPlaceType(placeType)

        // For example, after onRemoveBoundaryClicked an AVOID place shows the add button again,
        // because null counts as no boundary.
        val hasBoundary = !boundaryCoordinates.isNullOrEmpty()
        if (placeType == PlaceType.AVOID && !hasBoundary) {
            placeView.showAddBoundariesButton()
        } else {
            placeView.hideAddBoundariesButton()
        }
        if (placeType == PlaceType.AVOID && hasBoundary) {
            placeView.showAddedBoundaryLayout()
        } else {
            placeView.hideAddedBoundaryLayout()
        }
    }
}

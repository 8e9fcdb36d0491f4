/*
 * Implements the app's map screen on Google Maps: it hosts a SupportMapFragment, waits for the
 * GoogleMap in onMapReady, then creates one renderer per kind of dot (households, places, other
 * areas, meetinghouses, temples) and sends plotting and removal calls through them. Until the map
 * arrives, the map and renderer fields are null, so most operations do nothing and the counts read
 * zero. Taps do not rely on marker clicks. A GestureDetector on a touch wrapper hands single taps
 * to onMapSingleTap, which finds the nearest dot of each kind within a zoom-scaled radius, picks
 * the closest overall and reports it to the presenter. Boundary polygons are kept in two lists so
 * they can be filled by tag or removed together. A separate polygon and marker preview the
 * boundary of a place being defined.
 */
package org.valnoria.areabook.view.map.google

import android.graphics.Point
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlin.Pair

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.databinding.FragmentGoogleMapsBinding
import org.valnoria.areabook.domain.analytics.map.MapTypeOnMapReadyAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.distanceBetweenInKm
import org.valnoria.areabook.util.toGoogleMapsLatLng
import org.valnoria.areabook.util.toLatLong
import org.valnoria.areabook.util.toRoundedLatLongHash
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.util.isUsingNightMode
import org.valnoria.areabook.view.util.toColorInt

/**
 * Implements the map-ready, marker-click, long-click and camera-move callbacks itself; onMapReady
 * registers it for the last three.
 */
@AndroidEntryPoint
class GoogleMapsFragment : Hilt_GoogleMapsFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraMoveListener {

    /**
     * Set once in onMapReady; null before that, which turns the null-safe calls below into no-ops.
     */
    private var map: GoogleMap? = null
    /**
     * Renderers are built from the map in onMapReady. Each exposes the lat/longs and lookups used
     * for tap hit-testing, plus a count of what it drew.
     */
    private var householdDotRenderer: GoogleMapsHouseholdDotRenderer? = null
    private var otherProsAreaInfoDotRenderer: GoogleMapsOtherProsAreaInfoDotRenderer? = null
    private var placeRenderer: GoogleMapsPlaceRenderer? = null
    private var meetinghouseDotRenderer: GoogleMapsMeetinghouseDotRenderer? = null
    private var templeDotRenderer: GoogleMapsTempleDotRenderer? = null
    /**
     * Single pin for a selected location, moved rather than re-created while it exists.
     */
    private var selectedLocationMarker: Marker? = null
    private var gestureDetector: GestureDetector? = null
    /**
     * Preview of the boundary of a place being defined, plus a marker on its latest point. Both
     * are replaced or moved on each update and dropped by removeDefinePlaceBoundary.
     */
    private var definePlaceBoundaryPolygon: Polygon? = null
    private var definePlaceBoundaryPolygonLastPointMarker: Marker? = null

    /**
     * Every polygon added by showPolygon, kept so removeBoundaries can take them off the map.
     */
    private val boundaryPolygons = mutableListOf<Polygon>()
    /**
     * The tagged subset of those polygons, each with its hole flag, used by fillPolygonsByTag and
     * clearAllPolygonsFill.
     */
    private val taggedPolygons = mutableListOf<TaggedPolygon>()

    override fun getMapProviderType() = MapProviderType.Google

    override fun getMapCenter(): LatLong? {
        return map?.cameraPosition?.target?.toLatLong()
    }

    override fun getCurrentZoomLevel(): Float? {
        return map?.cameraPosition?.zoom
    }

    override fun getNumHouseholdDots() = householdDotRenderer?.numHouseholdDots ?: 0

    private fun getNumPlaces(): Int {
        return placeRenderer?.numMarkers ?: 0
    }

    private fun getNumOtherProsAreaInfoDots(): Int {
        return otherProsAreaInfoDotRenderer?.numMarkers ?: 0
    }

    private fun getNumMeetinghouseDots(): Int {
        return meetinghouseDotRenderer?.numMarkers ?: 0
    }

    private fun getNumTempleDots(): Int {
        return templeDotRenderer?.numMarkers ?: 0
    }

    /**
     * Sums the counts from all five renderers; each count is 0 before the map is ready.
     */
    override fun getNumAnnotationsOnMap() =
        getNumHouseholdDots() +
            getNumPlaces() +
            getNumOtherProsAreaInfoDots() +
            getNumMeetinghouseDots() +
            getNumTempleDots()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoogleMapsBinding {
        return FragmentGoogleMapsBinding.inflate(inflater, container, false)
    }

    /**
     * Asks the child SupportMapFragment for its map. onMapReady runs later, so the view is
     * returned before the map can be used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
        return view
    }

    /**
     * Raw touches on the wrapper go to a GestureDetector whose listener passes single taps to
     * onMapSingleTap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gestureDetector = GestureDetector(
            context,
            GoogleMapsGestureListener(::onMapSingleTap)
        )
        binding.googleMapsTouchableWrapper.onTouch = {
            gestureDetector?.onTouchEvent(it)
        }
    }

    /**
     * Converts the tapped pixel to a lat/long. It then takes each renderer's nearest point within
     * the tap radius and pairs that point with the object it stands for.
     */
    private fun onMapSingleTap(e: MotionEvent) {
        val map = map ?: return
        val projection = map.projection ?: return
        val tapLatLng = projection.fromScreenLocation(Point(e.x.toInt(), e.y.toInt())) ?: return
        val tapLatLong = tapLatLng.toLatLong() ?: return

        // Household dots are matched by position, and their ids are then looked up by the rounded
        // lat/long hash, so this pair's second value is a list of household ids.
        val householdOption = householdDotRenderer?.householdDotLatLongs?.findClosestNearbyLatLong(tapLatLong)
            ?.let { householdment -> getHouseholdIdsForLatLongHash(householdment.toRoundedLatLongHash()!!)?.let { householdPinIds -> householdment to householdPinIds } }
        val placeOption = placeRenderer?.latLongs?.findClosestNearbyLatLong(tapLatLong)?.let { place -> placeRenderer?.getByLatLong(place)?.let { place to it } }
        val otherPlaceOption = otherProsAreaInfoDotRenderer?.latLongs?.findClosestNearbyLatLong(tapLatLong)?.let { otherPlace -> otherProsAreaInfoDotRenderer?.getByLatLong(otherPlace)?.let { otherPlace to it } }
        val meetinghouseOption = meetinghouseDotRenderer?.latLongs?.findClosestNearbyLatLong(tapLatLong)?.let { meetinghouse -> meetinghouseDotRenderer?.getByLatLong(meetinghouse)?.let { meetinghouse to it } }
        val templeOption = templeDotRenderer?.latLongs?.findClosestNearbyLatLong(tapLatLong)?.let { temple -> templeDotRenderer?.getByLatLong(temple)?.let { temple to it } }

        // Order matters: on a distance tie findClosestOption falls back to the first entry, so
        // households win ties, then places, other areas, meetinghouses and temples.
        val allOptions = listOfNotNull(householdOption, placeOption, otherPlaceOption, meetinghouseOption, templeOption)
        val closestOption = when (allOptions.size) {
            0 -> null
            1 -> allOptions[0]
            else -> allOptions.findClosestOption(tapLatLong)
        }?.second

        // Dispatches by the object's type. Anything not matched above is the household id list
        // built earlier, hence the cast, and no hit at all counts as a plain map click.
        when (closestOption) {
            null -> presenter.onMapClick(tapLatLong)
            is Place -> presenter.onPlaceClicked(closestOption)
            is OtherAreaBoundaryModel -> presenter.onOtherProsAreaClicked((closestOption).prosAreaId, tapLatLong)
            is MeetinghouseInfo -> presenter.onMeetingHouseClicked(closestOption)
            is Temple -> presenter.onTempleClicked(closestOption)
            else -> presenter.onHouseholdPinClicked(closestOption as List<String>, tapLatLong)
        }
    }

    /**
     * Returns the option strictly closer to the tap than every other one; if no option is strictly
     * closest, it returns the first in the list. Example: distances of 0.2, 0.05 and 0.05 km give
     * no strict winner, so the entry at index 0 is returned.
     */
    private fun List<Pair<LatLong, Any>>.findClosestOption(latLong: LatLong): Pair<LatLong, Any>? =
        firstOrNull { approx ->
            (this - approx).all { other ->
                latLong.distanceBetweenInKm(approx.first) < latLong.distanceBetweenInKm(other.first)
            }
        } ?: firstOrNull()

    /**
     * Finds the nearest point, then applies the zoom-scaled cut-off below. For example, a 4 km
     * visible diagonal allows taps up to 0.1 km away. An empty set or a missing map yields null.
     */
    private fun Set<LatLong>.findClosestNearbyLatLong(latLong: LatLong): LatLong? {
        val map = map ?: return null

        val upperLeftLatLong = map.projection.visibleRegion.latLngBounds.northeast.toLatLong()
        val lowerRightLatLong = map.projection.visibleRegion.latLngBounds.southwest.toLatLong()
        val circumferenceInKm = upperLeftLatLong.distanceBetweenInKm(lowerRightLatLong)

        val closest = minByOrNull { latLong.distanceBetweenInKm(it) }

        // Only a point within 1/40 of the visible diagonal counts as tapped
        return closest?.takeIf {
            latLong.distanceBetweenInKm(it) < circumferenceInKm / 40
        }
    }

    /**
     * Stores the map, applies the night style when needed, builds the renderers, restores the last
     * map type and registers this fragment as listener. The renderers exist before the no-argument
     * onMapReady() is called, so plotting triggered from there reaches them instead of being
     * dropped by the null-safe calls.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (googleMap != null) {
            map = googleMap

            if (context.isUsingNightMode) {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_maps_night_style)
                )
            }

            householdDotRenderer = GoogleMapsHouseholdDotRenderer(googleMap)
            otherProsAreaInfoDotRenderer = GoogleMapsOtherProsAreaInfoDotRenderer(googleMap)
            placeRenderer = GoogleMapsPlaceRenderer(googleMap)
            meetinghouseDotRenderer = GoogleMapsMeetinghouseDotRenderer(googleMap)
            templeDotRenderer = GoogleMapsTempleDotRenderer(googleMap)

            val mapType = mapPresenter.getLastMapType()

            Analytics.postEvent(MapTypeOnMapReadyAnalyticEvent(mapType))

            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.mapType = mapType.toGoogleMapType()
            setDefaultPadding()

            googleMap.setOnMarkerClickListener(this)
            googleMap.setOnMapLongClickListener(this)
            googleMap.setOnCameraMoveListener(this)

            onMapReady()
        }
    }

    /**
     * A top padding equal to the app bar height keeps Google's controls and the camera's centre
     * out from under the app bar.
     */
    private fun setDefaultPadding() {
        map?.setPadding(0, getDefaultAppBarLayoutHeight(), 0, 0)
    }

    override fun enableLocation() {
        map?.isMyLocationEnabled = true
    }

    override fun plotHouseholdsOnMap(households: List<MapHousehold>) {
        // The renderers need a Context, so plotting is skipped while the fragment is detached.
        val context = context ?: return
        householdDotRenderer?.plotHouseholdsOnMap(context, households)
    }

    override fun plotPlacesOnMap(places: List<Place>) {
        val context = context ?: return
        placeRenderer?.plotAllOnMap(places, context)
    }

    private fun plotPlaceOnMap(place: Place) {
        val context = context ?: return
        placeRenderer?.plotOnMap(place, context)
    }

    override fun removePlace(placeToRemove: Place) {
        placeRenderer?.remove(placeToRemove)
    }

    override fun addPlaceAnnotation(place: Place) {
        plotPlaceOnMap(place)
    }

    override fun plotOtherProsAreaInfoDot(prosAreaId: Long, location: LatLong) {
        val context = context ?: return
        otherProsAreaInfoDotRenderer?.plotOnMap(OtherAreaBoundaryModel(prosAreaId, location), context)
    }

    override fun removeAllOtherProsAreaInfoDots() {
        otherProsAreaInfoDotRenderer?.removeAll()
    }

    override fun removeAllMeetinghouses() {
        meetinghouseDotRenderer?.removeAll()
    }

    override fun removeAllTemples() {
        templeDotRenderer?.removeAll()
    }

    override fun removeAllPlaces() {
        placeRenderer?.removeAll()
    }

    override fun plotMeetingHouses(meetinghouses: List<MeetinghouseInfo>) {
        val context = context ?: return
        meetinghouseDotRenderer?.plotAllOnMap(meetinghouses, context)
    }

    override fun plotTemples(temples: List<Temple>) {
        val context = context ?: return
        templeDotRenderer?.plotAllOnMap(temples, context)
    }

    /**
     * Moves the existing pin if there is one and stops there; otherwise it adds a new pin at
     * LOCATION_PIN_Z_INDEX. In both paths the fragment's tag, when set, is copied onto the marker.
     */
    override fun showLocationPin(latLong: LatLong?) {
        super.showLocationPin(latLong)

        latLong?.toGoogleMapsLatLng()?.let { latLng ->
            selectedLocationMarker?.let {
                it.position = latLng
                tag?.let {
                    selectedLocationMarker?.tag = tag
                }
                return@showLocationPin
            }
            selectedLocationMarker?.remove()
            selectedLocationMarker = map?.addMarker(MarkerOptions().position(latLng).zIndex(LOCATION_PIN_Z_INDEX))
            tag?.let {
                selectedLocationMarker?.tag = tag
            }
        }
    }

    /**
     * Long presses and camera moves are forwarded to mapPresenter; onCameraMove fires repeatedly
     * while a pan is under way.
     */
    override fun onMapLongClick(position: LatLng) {
        mapPresenter.onMapLongClick(position.toLatLong())
    }

    override fun onCameraMove() {
        mapPresenter.onMapPan()
    }

    override fun removeLocationPin() {
        selectedLocationMarker?.remove()
        selectedLocationMarker = null
    }

    override fun moveAndZoomToPosition(position: LatLong, zoomLevel: Float) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(position.toGoogleMapsLatLng(), zoomLevel)
        )
    }

    private fun moveToPosition(position: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLng(position))
    }

    /**
     * The position is applied without changing the zoom level.
     */
    override fun centerMapOnLocation(latLong: LatLong) {
        latLong?.let {
            moveToPosition(latLong.toGoogleMapsLatLng())
        }
    }

    override fun centerMapOnLocation(latLong: LatLong, adjustY: Int) {
        centerMapOnLocation(latLong)
    }

    override fun setZoomLevel(zoomLevel: Float) {
        map?.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
    }

    /**
     * map.clear() removes every marker and shape. The pin reference is dropped as well, so
     * showLocationPin adds a new marker instead of moving one that is gone.
     */
    override fun clearPinsAndBoundaries() {
        map?.clear()
        selectedLocationMarker = null
    }

    /**
     * Resolves the border colour with the context and skips empty coordinate lists. The added
     * polygon is always recorded; with a tag it also becomes fillable by fillPolygonsByTag, which
     * uses polygonHole to pick the hole colour.
     */
    override fun showPolygon(coordinates: List<LatLong>, polygonHole: Boolean, borderColor: Int, tag: Long?) {
        val context = context ?: return

        val polygon = coordinates.createPolygon(borderColor = borderColor.toColorInt(context))
            ?: return

        map?.addPolygon(polygon)?.let { newPolygon ->
            boundaryPolygons.add(newPolygon)
            tag?.let { taggedPolygons.add(TaggedPolygon(newPolygon, it, polygonHole)) }
        }
    }

    /**
     * Builds stroke-only options unless a fill colour is given. An empty list returns null, so
     * callers add nothing.
     */
    private fun List<LatLong>.createPolygon(
        @ColorInt borderColor: Int,
        @ColorInt fillColor: Int? = null
    ): PolygonOptions? {
        if (isEmpty()) {
            return null
        }

        return PolygonOptions()
            .strokeWidth(BOUNDARY_WIDTH)
            .strokeColor(borderColor)
            .addAll(map { it.toGoogleMapsLatLng() })
            .apply {
                fillColor?.let {
                    fillColor(it)
                }
            }
    }

    /**
     * Colours every polygon carrying this tag, using holeFillColor for holes; polygons with other
     * tags keep their fill.
     */
    override fun fillPolygonsByTag(fillColor: Int, holeFillColor: Int, tag: Long) {
        val context = context ?: return

        taggedPolygons.filter { it.tag == tag }.forEach {
            if (it.isHole) {
                it.polygon.fillColor = holeFillColor.toColorInt(context)
            } else {
                it.polygon.fillColor = fillColor.toColorInt(context)
            }
        }
    }

    /**
     * Resets only tagged polygons, to the transparent colour resource; within this class only
     * tagged polygons ever receive a fill.
     */
    override fun clearAllPolygonsFill() {
        val context = context ?: return
        taggedPolygons.forEach {
            it.polygon.fillColor = R.color.transparent.toColorInt(context)
        }
    }

    /**
     * Takes all boundary polygons off the map and forgets them. The define-place preview is held
     * separately and stays.
     */
    override fun removeBoundaries() {
        boundaryPolygons.forEach {
            it.remove()
        }
        boundaryPolygons.clear()
        taggedPolygons.clear()
    }

    /**
     * False while the map is not ready.
     */
    override fun isLatLongInVisibleMapRegion(latLong: LatLong): Boolean {
        return map?.projection?.visibleRegion?.latLngBounds?.contains(latLong.toGoogleMapsLatLng()) ?: false
    }

    override fun getHouseholdIdsForLatLongHash(latLongHash: String): List<String>? {
        return householdDotRenderer?.getHouseholdIdsForLatLongHash(latLongHash)
    }

    override fun changeMapType(mapType: MapType) {
        map?.mapType = mapType.toGoogleMapType()
    }

    /**
     * Fills the preview with the error colour at alpha 50 of 255 (about 20% opacity). Because
     * createPolygon returns null for an empty list, coordinates.last() only runs when there is at
     * least one point. The last-point marker is created once and then moved.
     */
    override fun showDefinePlaceBoundary(coordinates: List<LatLong>, info: DefinePlaceBoundaryInfo) {
        val context = context ?: return

        val baseColor = R.color.error.toColorInt(context)
        val newPolygon = coordinates
            .createPolygon(
                borderColor = baseColor,
                fillColor = ColorUtils.setAlphaComponent(baseColor, 50)
            ) ?: return

        definePlaceBoundaryPolygon?.remove()
        definePlaceBoundaryPolygon = map?.addPolygon(newPolygon)

        val lastCoordinate = coordinates.last().toGoogleMapsLatLng()
        if (definePlaceBoundaryPolygonLastPointMarker == null)
            definePlaceBoundaryPolygonLastPointMarker = map?.addMarker(MarkerOptions().position(lastCoordinate).zIndex(10.0f))
        else
            definePlaceBoundaryPolygonLastPointMarker?.position = lastCoordinate
    }

    override fun removeDefinePlaceBoundary() {
        definePlaceBoundaryPolygonLastPointMarker?.remove()
        definePlaceBoundaryPolygonLastPointMarker = null

        definePlaceBoundaryPolygon?.remove()
        definePlaceBoundaryPolygon = null
    }

    /**
     * SATELLITE maps to the hybrid type, which is imagery with road and label overlays.
     */
    private fun MapType.toGoogleMapType() =
        when (this) {
            MapType.ROAD -> GoogleMap.MAP_TYPE_NORMAL
            MapType.SATELLITE -> GoogleMap.MAP_TYPE_HYBRID
        }

    // Consume marker clicks; taps are resolved in onMapSingleTap
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * This provider does no address or county-code lookup here; both lookups return null.
     */
    override fun getAddressForLatLong(latLong: LatLong): String? {
        return null
    }

    override fun getCountyCodeForLatLong(latLong: LatLong): String? {
        return null
    }


    companion object {
        fun newInstance() = GoogleMapsFragment()
    }
}

/**
 * Marker z-indexes, where higher values draw on top: the location pin (10) sits over place-avoid
 * markers (6), households (5), place info (4) and the other dots (3).
 */
const val LOCATION_PIN_Z_INDEX = 10f
const val HOUSEHOLD_DOT_START_Z_INDEX = 5f
const val TEMPLE_DOT_START_Z_INDEX = 3f
const val MEETINGHOUSE_DOT_START_Z_INDEX = 3f
const val PLACES_INFO_START_Z_INDEX = 4f
const val PLACES_AVOID_START_Z_INDEX = 6f
const val OTHER_PROS_AREA_INFO_DOT_START_Z_INDEX = 3f

/**
 * Stroke width of boundary polygons, in screen pixels.
 */
const val BOUNDARY_WIDTH = 5f

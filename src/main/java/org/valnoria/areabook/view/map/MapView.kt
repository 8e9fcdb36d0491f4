/*
 * Screen operations the map presenter drives: toolbar and menu changes, location permission and
 * updates, plotting households, places, meetinghouses, temples and boundaries, bottom sheets per
 * selection kind, and define-boundary and pin-location controls. It also exposes read-backs of map
 * state that the presenter relies on.
 */
package org.valnoria.areabook.view.map

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.routing.RoutingView
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterContainer
import org.valnoria.areabook.view.units.ChurchUnitItemData

interface MapView : RoutingView, ToolbarFilterContainer {
    fun enableLocation()
    fun requestLocationPermission()
    fun startLocationUpdates()
    fun setToolbarTitle(title: String?)
    fun setToolbarTitle(@StringRes titleStringResourceId: Int)
    fun hideMapToolbarTitleInfoLayout()
    fun showMapToolbarTitleInfoLayout()
    fun getMapCenter(): LatLong?
    fun getNumHouseholdDots(): Int
    /**
     * Polled every 500 ms by waitForAnnotationsToLoad until it reaches the expected total.
     */
    fun getNumAnnotationsOnMap(): Int
    fun showTooManyBoundaryPointsMessage()
    fun showMapProgressBar()
    fun hideMapProgressBar()
    fun clearPinsAndBoundaries()
    fun plotHouseholdsOnMap(households: List<MapHousehold>)
    fun enableDefineBoundaryDoneButton()
    fun disableDefineBoundaryDoneButton()
    fun showMapFragment()
    fun setToolbarNavigationIcon(@DrawableRes toolbarIconResourceId: Int)
    fun showSmartSortMenuItem()
    fun hideMenuItem(@IdRes id: Int)
    fun showMenuItem(@IdRes id: Int)
    fun dismissTapTargetView()
    /**
     * Read in onStop and stored as the last known zoom level.
     */
    var lastZoomLevel: Float?
    fun showSmartSortIconTapTarget()
    /**
     * A person parked here is opened by onAnnotationsLoaded once the dots exist, and then cleared.
     */
    var personId: String?
    var currentLocation: LatLong?
    fun addPlaceAnnotation(place: Place)
    /**
     * Used to keep only smart sort people inside the current viewport.
     */
    fun isLatLongInVisibleMapRegion(latLong: LatLong): Boolean
    fun removePlace(placeToRemove: Place)
    fun plotTemples(temples: List<Temple>)
    fun plotPlacesOnMap(places: List<Place>)

    fun hideBottomSheet()
    /**
     * A place parked here is passed to the state as a click after annotations load, and then
     * cleared.
     */
    var place: Place?
    fun getAddressForLatLong(latLong: LatLong): String?
    fun setAndShowTearSheet(subtitleResourceId: Int)
    fun moveAndZoomToPosition(position: LatLong, zoomLevel: Float)
    /**
     * The tag is passed only for other pros areas, using the area id.
     */
    fun showBoundaries(bounds: Boundaries, borderColor: Int, tag: Long? = null)
    fun showDeletePlaceConfirmation()

    fun hideTearSheet()
    fun changeMapType(mapType: MapType)
    fun setZoomLevel(zoomLevel: Float)
    fun getBottomSheetPeekHeight(): Int
    fun removeBoundaries()
    fun removeDefinePlaceBoundary()
    fun showDefineBoundaryButtonsLayout()
    fun getMapProviderType(): MapProviderType
    fun showDefinePlaceBoundary(
        coordinates: List<LatLong>,
        info: DefinePlaceBoundaryInfo
    )

    fun getDefaultAppBarLayoutHeight(): Int

    fun centerMapOnCurrentPosition()
    fun centerMapOnCurrentPosition(adjustY: Int)
    fun centerMapOnLocation(latLong: LatLong)
    fun centerMapOnLocation(latLong: LatLong, adjustY: Int)

    fun showPlaceNotInsideBoundaryMessage()
    fun showLocationPermissionMissingMessage()
    fun getLastPanLatLong(): LatLong?
    fun removeAllTemples()
    fun removeAllMeetinghouses()
    fun showMapTypeButtons()
    fun hideMapTypeButtons()
    fun checkMapTypeOption(mapType: MapType)
    fun openNavigationDrawer()
    fun showUpdateSmartSortButton()
    fun hideUpdateSmartSortButton()
    fun updateSmartSortPeople(persons: List<ListPerson>)
    /**
     * Argument order is meetinghouses, temples, places.
     */
    fun updateMenuItemFiltersIsChecked(showMeetinghousesChecked: Boolean, showTemplesChecked: Boolean, showPlacesChecked: Boolean)
    val locationPinLatLong: LatLong?
    fun showLocationPin(latLong: LatLong?)
    fun removeLocationPin()
    fun showDirectionsButton()
    fun hideDirectionsButton()
    fun useDirectionsButton()
    fun useNavigationButton()
    fun hideDefineBoundaryButtonsLayout()
    fun showCurrentLocationButton()
    fun hideCurrentLocationButton()
    fun removeAllOtherProsAreaInfoDots()
    fun plotOtherProsAreaInfoDot(prosAreaId: Long, location: LatLong)
    fun removeAllPlaces()
    fun hideClearBoundaryButton()
    fun showClearBoundaryButton()
    fun resetFloatingActionButtonsHeight()

    //people tearsheet data
    fun hideToolbarIcon()
    /**
     * Turns a geocoded address into the drop-pin description text.
     */
    fun getNearAddressString(address: String): String
    /**
     * Joins a single person's name and address into one toolbar title.
     */
    fun getPersonAddressTitle(name: String, address: String): String
    fun showBottomSheetForPlace(place: Place)
    fun showBottomSheetForHouseholds(personsInHouseholds: List<ListPerson>)
    fun onBottomSheetHidden()
    fun onBottomSheetCollapsed()
    fun showBottomSheetForMeetinghouse(churchUnits: List<ChurchUnitItemData>)
    fun showBottomSheetForProsArea(prosAreaInfo: ProsAreaInfo)
    fun showBottomSheetForTemple(temple: Temple)

    /**
     * The address may be null; the flag controls whether creating a place is offered.
     */
    fun showBottomSheetForDropPin(addressDescription: String?, allowCreationOfPlace: Boolean)
    fun showBottomSheetForSmartSortList(persons: List<ListPerson>)
    fun plotMeetingHouses(meetinghouses: List<MeetinghouseInfo>)
    fun selectSatelliteButton()
    fun selectRoadButton()

    /**
     * Returns household ids whose dots share the rounded location hash, or null when none are
     * known; used to widen a person tap to neighbours at the same spot.
     */
    fun getHouseholdIdsForLatLongHash(latLongHash: String): List<String>?
    fun getCountyCodeForLatLong(latLong: LatLong): String?
}

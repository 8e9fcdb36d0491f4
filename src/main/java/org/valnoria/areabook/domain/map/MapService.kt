/*
 * Wraps MapPreferences and the boundary and household repositories to give the map screen its
 * starting camera, its display toggles with defaults applied, MapLocation objects for each kind of
 * map target, and read and update access to area, mission, district, zone and church unit
 * boundaries. The start position falls back step by step: the saved pan location, then the last
 * known location, then the centre of the current area boundary, then the centre of the first
 * cached unit boundary, then a fixed coordinate. Boundary visibility updates write to the
 * repository and then mirror the flag on the passed object, and unit boundary visibility changes
 * also clear the unit cache.
 */
package org.valnoria.areabook.domain.map

import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.data.entities.ChurchUnitBoundary
import org.valnoria.areabook.data.entities.MissionBoundary
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.ProsAreaBoundary
import org.valnoria.areabook.data.entities.ProsDistrictBoundary
import org.valnoria.areabook.data.entities.ProsZoneBoundary
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.data.repositories.ChurchUnitBoundaryRepository
import org.valnoria.areabook.data.repositories.MapHouseholdRepository
import org.valnoria.areabook.data.repositories.MissionBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryRepository
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryRepository
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin
import org.valnoria.areabook.view.util.toOneLineAddress

const val DEFAULT_ZOOM_LEVEL = 12f

class MapService @Inject constructor(
    private val mapPreferences : MapPreferences,
    private val mapHouseholdRepository: MapHouseholdRepository,
    private val churchUnitBoundaryRepository: ChurchUnitBoundaryRepository,
    private val prosAreaBoundaryRepository: ProsAreaBoundaryRepository,
    private val prosDistrictBoundaryRepository: ProsDistrictBoundaryRepository,
    private val prosZoneBoundaryRepository: ProsZoneBoundaryRepository,
    private val missionBoundaryRepository: MissionBoundaryRepository,
    private val preferences: Preferences,
) {
    suspend fun getAllUnitBoundariesCached(): List<ChurchUnitBoundary> = churchUnitBoundaryRepository.getAllUnitBoundariesCached()

    /**
     * The saved preference is returned when set; otherwise the position is derived from boundary
     * data, which needs suspend repository calls.
     */
    suspend fun getLastKnownLocationOrDefault() : LatLong { return mapPreferences.lastKnownLocation ?: getCurrentLocationBasedOnOtherInfo() }

    var lastKnownPanLocation : LatLong?
        get() { return mapPreferences.lastKnownPanLocation }
        set(value) { mapPreferences.lastKnownPanLocation = value }

    var lastKnownZoomLevel : Float?
        get() { return mapPreferences.lastKnownZoomLevel }
        set(value) { mapPreferences.lastKnownZoomLevel = value }

    /**
     * Falls back to 12 when no zoom level has been saved.
     */
    fun getMapLoadZoomLevel() = lastKnownZoomLevel ?: DEFAULT_ZOOM_LEVEL

    suspend fun getMapLoadPosition() = lastKnownPanLocation ?: getLastKnownLocationOrDefault()

    /**
     * An unset flag reads as false here through == true, while the show toggles below read an
     * unset flag as true through ?: true.
     */
    var isHidePlacesTearSheet : Boolean
        get() { return mapPreferences.isHidePlacesTearSheet == true }
        set(value) { mapPreferences.isHidePlacesTearSheet = value }

    var isDismissedPlacesTearSheet : Boolean
        get() { return mapPreferences.isDismissedPlacesTearSheet == true }
        set(value) { mapPreferences.isDismissedPlacesTearSheet = value }

    var isShowMapLongPressTapHouseholdTearSheet : Boolean
        get() { return mapPreferences.isShowMapLongPressTapHouseholdTearSheet ?: true }
        set(value) { mapPreferences.isShowMapLongPressTapHouseholdTearSheet = value }

    var isShowPlaces : Boolean
        get() { return mapPreferences.isShowPlaces ?: true }
        set(value) { mapPreferences.isShowPlaces = value }

    var isShowMeetinghouses : Boolean
        get() { return mapPreferences.isShowMeetinghouses ?: true }
        set(value) { mapPreferences.isShowMeetinghouses = value }

    var isShowTemples : Boolean
        get() { return mapPreferences.isShowTemples ?: true }
        set(value) { mapPreferences.isShowTemples = value }

    /**
     * Tries the current area boundary first, then the first unit boundary in cached order, each
     * reduced to its centre; the fixed coordinate is used only when both yield nothing. Resolving
     * the area boundary needs preferences.prosAreaId to be non-null.
     */
    suspend fun getCurrentLocationBasedOnOtherInfo() : LatLong {
        return getCurrentProsAreaBoundary()?.boundaries?.let { getCenterLatLongForBoundaries(it) }
            ?: getAllUnitBoundariesCached().firstOrNull()?.boundaries?.let { getCenterLatLongForBoundaries(it) }
            ?: LatLong(40.770446,-111.8919231)
    }

    var isIgnoreLocationResolution : Boolean
        get() { return mapPreferences.isIgnoreLocationResolution == true }
        set(value) { mapPreferences.isIgnoreLocationResolution = value }

    fun getMapProviderType() = MapProviderType.Google

    /**
     * Stored with toString and read back with MapType.valueOf, so the stored text must match a
     * constant name; an unset value falls back to ROAD.
     */
    var lastMapType : MapType
        get() { return mapPreferences.lastMapType?.let { MapType.valueOf(it) } ?: MapType.ROAD }
        set(value) { mapPreferences.lastMapType = value.toString() }

    suspend fun getMappableHouseholdsSortedByStatusRank(filterSettings: FilterSettings) : List<MapHousehold>
        = mapHouseholdRepository.findMappableHouseholdsSortedByStatusRank(filterSettings)

    fun setLastKnownLocation(latLong: LatLong?) { mapPreferences.lastKnownLocation = latLong }

    fun createCurrentMapLocation() = MapLocation().apply {
        isCurrentLocation = true
    }

    /**
     * Needs a non-empty list whose persons all have a householdId, since it indexes the first
     * element and asserts each id. The selected person wins over the first person for personId,
     * while the address and rounded coordinates always come from the first person.
     */
    fun createHouseholdMapLocation(personsInHouseholds: List<ListPerson>, selectedPersonId: String?) = MapLocation().apply {
        val firstPerson = personsInHouseholds[0]
        personId = selectedPersonId ?: firstPerson.id
        householdIds = personsInHouseholds.map { it.householdId!! }
        address = firstPerson.oneLineAddressOrDroppedPin
        latLong = firstPerson.getLatLong().toRoundedLatLong()
    }

    fun createPlaceMapLocation(place: Place) = MapLocation().also {
        it.latLong = place.latLong
        it.place = place
        it.address = place.label
    }

    fun createMeetinghouseMapLocation(meetinghouseInfo: MeetinghouseInfo) = MapLocation().apply {
        latLong = meetinghouseInfo.roundedLatLong
        meetinghouse = meetinghouseInfo
        address = meetinghouseInfo.locationDisplay
    }

    fun createTempleMapLocation(temple: Temple) = MapLocation().apply {
        latLong = temple.latLong.toRoundedLatLong()
        this.temple = temple
        address = temple.address
    }

    /**
     * Throws IllegalStateException unless the person's household has been loaded, because the
     * address and coordinates are read from it; householdId must also be non-null.
     */
    fun createPersonMapLocation(person: Person) = MapLocation().apply {
        personId = person.id

        if (person.loadedHousehold == null) {
            throw IllegalStateException("Person household needs to be loaded")
        }

        householdIds = listOf(person.householdId!!)
        address = person.loadedHousehold!!.address.toOneLineAddress()
        latLong = person.loadedHousehold!!.getLatLong().toRoundedLatLong()
    }

    fun createProsAreaMapLocation(prosAreaInfo: ProsAreaInfo) = MapLocation().apply {
        prosAreaId = prosAreaInfo.id
        address = prosAreaInfo.name!!
    }

    fun createLatLongMapLocation(latLong: LatLong, address: String?) = MapLocation().apply {
        this.latLong = latLong
        this.address = address
    }

    /**
     * Finds the centre of the first polygon's outer ring by turning each vertex into a unit vector
     * on the sphere, averaging the vectors and converting the mean back to degrees, which keeps
     * points on both sides of the antimeridian together where a plain average of longitudes would
     * not. Example: vertices (0, 0) and (0, 90) give x = 0.5, y = 0.5, z = 0, so longitude =
     * atan2(0.5, 0.5) = 45 and latitude = atan2(0, 0.707) = 0, yielding (0, 45). Other polygons
     * and inner rings are ignored.
     */
    fun getCenterLatLongForBoundaries(boundaries: Boundaries) : LatLong {
        val polygon = boundaries.polygons[0].outerPolygon!!

        var x = 0.0
        var y = 0.0
        var z = 0.0

        polygon.forEach {
            x += cos(it.latitude * Math.PI / 180) * cos(it.longitude * Math.PI / 180)
            y += cos(it.latitude * Math.PI / 180) * sin(it.longitude * Math.PI / 180)
            z += sin(it.latitude * Math.PI / 180)
        }

        x /= polygon.size
        y /= polygon.size
        z /= polygon.size

        val longitude = atan2(y, x)
        val hyp = sqrt(x * x + y * y)
        val latitude = atan2(z, hyp)

        return LatLong(latitude * 180 / Math.PI, longitude * 180 / Math.PI)
    }

    /**
     * Requires preferences.prosAreaId to be set; passing false picks findByIdWithoutGeometry
     * instead of findById.
     */
    suspend fun getCurrentProsAreaBoundary(includeGeometry: Boolean = true) =
        if (includeGeometry) prosAreaBoundaryRepository.findById(preferences.prosAreaId!!)
        else prosAreaBoundaryRepository.findByIdWithoutGeometry(preferences.prosAreaId!!)

    /**
     * The database is updated first, then the same flag is set on the passed boundary so the
     * caller's object matches without reloading.
     */
    suspend fun updateProsAreaBoundaryIsDisplayed(boundary: ProsAreaBoundary, isDisplayed: Boolean) {
        prosAreaBoundaryRepository.updateIsDisplayed(boundary.id, isDisplayed)

        boundary.isDisplayed = isDisplayed
    }

    suspend fun getCurrentMissionBoundaries(includeGeometry: Boolean = true) =
        if (includeGeometry) missionBoundaryRepository.findById(preferences.missionId!!)
        else missionBoundaryRepository.findByIdWithoutGeometry(preferences.missionId!!)

    suspend fun updateMissionBoundaryIsDisplayed(boundary: MissionBoundary, isDisplayed: Boolean) {
        missionBoundaryRepository.updateIsDisplayed(boundary.id, isDisplayed)

        boundary.isDisplayed = isDisplayed
    }

    /**
     * Loads every area boundary and drops the one matching the current prosAreaId, which must be
     * set.
     */
    suspend fun getOtherProsAreasBoundaries(includeGeometry: Boolean = true) =
        (if (includeGeometry) prosAreaBoundaryRepository.findAll() else prosAreaBoundaryRepository.findAllWithoutGeometry()).filter { it.id != preferences.prosAreaId!! }

    suspend fun getProsDistrictBoundaries(includeGeometry: Boolean = true) =
        if (includeGeometry) prosDistrictBoundaryRepository.findAll() else prosDistrictBoundaryRepository.findAllWithoutGeometry()

    suspend fun updateDistrictBoundaryIsDisplayed(boundary: ProsDistrictBoundary, isDisplayed: Boolean) {
        prosDistrictBoundaryRepository.updateIsDisplayed(boundary.id, isDisplayed)

        boundary.isDisplayed = isDisplayed
    }

    suspend fun getProsZoneBoundaries(includeGeometry: Boolean = true) =
        if (includeGeometry) prosZoneBoundaryRepository.findAll() else prosZoneBoundaryRepository.findAllWithoutGeometry()

    suspend fun updateZoneBoundaryIsDisplayed(boundary: ProsZoneBoundary, isDisplayed: Boolean) {
        prosZoneBoundaryRepository.updateIsDisplayed(boundary.id, isDisplayed)

        boundary.isDisplayed = isDisplayed
    }

    suspend fun getChurchUnitBoundaries() =
        getAllUnitBoundariesCached().sortedBy { it.name }

    /**
     * The write comes before clearCaches, so any cache rebuilt afterwards is built from the
     * updated row.
     */
    suspend fun updateChurchUnitBoundaryIsDisplayed(boundary: ChurchUnitBoundary, isDisplayed: Boolean) {
        churchUnitBoundaryRepository.updateIsDisplayed(boundary.id, isDisplayed)
        churchUnitBoundaryRepository.clearCaches()

        boundary.isDisplayed = isDisplayed
    }

    /**
     * Builds a replacement record for unitId: a null unitName keeps the existing name, isDisplayed
     * is carried over or defaults to true for a new unit, and boundaries always takes the passed
     * value, so a null boundary is stored as null. Unlike updateChurchUnitBoundaryIsDisplayed,
     * this does not clear the caches.
     */
    suspend fun updateChurchUnitBoundary(unitId: Long, unitName : String?, boundary: Boundaries?) {
        val existingUnitBoundary = churchUnitBoundaryRepository.findById(unitId)
        val updatedUnitBoundary = ChurchUnitBoundary().apply {
            id = unitId
            name = unitName ?: existingUnitBoundary?.name
            boundaries = boundary
            isDisplayed = existingUnitBoundary?.isDisplayed ?: true
        }

        churchUnitBoundaryRepository.insert(updatedUnitBoundary)
    }

    suspend fun deleteUnitBoundaryByUnitIds(unitIds: Set<Long>) {
        churchUnitBoundaryRepository.deleteUnitBoundaryByUnitIds(unitIds)
    }

    suspend fun clearBoundaryCaches() {
        churchUnitBoundaryRepository.clearCaches()
    }
}

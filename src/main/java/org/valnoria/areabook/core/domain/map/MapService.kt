/*
 * Keeps map display settings in preferences, mirrors most of them in state flows the UI can
 * observe, and exposes boundary data from the database. Each setter that has a flow writes the
 * preference first and then pushes the same value into that flow, so observers and later reads of
 * the getter agree. The zoom, pan and ignore-location-resolution setters only write preferences.
 * Boundaries serve both drawing and choosing a starting position: the load position falls back
 * from the saved pan location, to the saved location, to the center of the current area boundary,
 * to the center of the first church unit boundary, and finally to a fixed coordinate.
 */
package org.valnoria.areabook.core.domain.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.Boundaries
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao
import org.valnoria.areabook.database.dao.MissionBoundaryDao
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao
import org.valnoria.areabook.database.entities.ChurchUnitBoundary
import org.valnoria.areabook.database.entities.MissionBoundary
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.ProsDistrictBoundary
import org.valnoria.areabook.database.entities.ProsZoneBoundary
import org.valnoria.areabook.database.repositories.MapHouseholdRepository
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapService(
    private val mapPreferences: MapPreferences,
    private val mapHouseholdRepository: MapHouseholdRepository,
    private val preferences: Preferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Each DAO is a getter rather than a stored field, so it is looked up from
     * areaBookDatabaseWrapper.database on every access instead of being captured once at
     * construction.
     */
    private val churchUnitBoundaryDao: ChurchUnitBoundaryDao get() = areaBookDatabaseWrapper.database.churchUnitBoundaryDao

    private val missionBoundaryDao: MissionBoundaryDao get() = areaBookDatabaseWrapper.database.missionBoundaryDao

    private val prosAreaBoundaryDao: ProsAreaBoundaryDao get() = areaBookDatabaseWrapper.database.prosAreaBoundaryDao

    private val prosDistrictBoundaryDao: ProsDistrictBoundaryDao get() = areaBookDatabaseWrapper.database.prosDistrictBoundaryDao

    private val prosZoneBoundaryDao: ProsZoneBoundaryDao get() = areaBookDatabaseWrapper.database.prosZoneBoundaryDao

    /**
     * Each flow is seeded from the matching preference getter below at construction. Within this
     * class it changes only through the matching setter.
     */
    val hidePlacesTearSheetFlow = MutableStateFlow(isHidePlacesTearSheet)
    val showChooseLocationOnMapTearSheetFlow = MutableStateFlow(isShowChooseLocationOnMapTearSheet)
    val showPlacesFlow = MutableStateFlow(isShowPlaces)
    val showMeetinghousesFlow = MutableStateFlow(isShowMeetinghouses)
    val showTemplesFlow = MutableStateFlow(isShowTemples)
    val showEventsFlow = MutableStateFlow(isShowEvents)
    val showPeopleSuggestedFlow = MutableStateFlow(isShowPeopleSuggested)
    val lastMapTypeFlow = MutableStateFlow(lastMapType)
    val lastKnownLocationFlow = MutableStateFlow(lastKnownLocation)

    /**
     * These boundary properties are getters, so each access calls the DAO again rather than
     * reusing an earlier flow.
     */
    val districtBoundariesFlow get() = prosDistrictBoundaryDao.findAllFlow()

    val zoneBoundariesFlow get() = prosZoneBoundaryDao.findAllFlow()

    val missionBoundaryFlow get() =
        missionBoundaryDao.findByMissionIdFlow(preferences.missionId!!)

    /**
     * With no current area id, this emits a single null instead of querying, so
     * getCurrentLocationBasedOnOtherInfo moves on to the church unit boundaries.
     */
    val currentProsAreaBoundaryFlow get() =
        preferences.prosAreaId?.let {
            prosAreaBoundaryDao.findByProsAreaIdFlow(it)
        } ?: flowOf(null)

    /**
     * Without a current area id this yields one empty list; otherwise the query is keyed by the
     * current area id.
     */
    val otherProsAreaBoundariesFlow get() =
        preferences.prosAreaId?.let {
            prosAreaBoundaryDao.findAllNotCurrentAreaFlow(it)
        } ?: flowOf(listOf())

    val churchUnitBoundariesFlow get() =
        churchUnitBoundaryDao.findAllFlow()

    val lastKnownLocation get() = mapPreferences.getLastKnownLocation()

    val lastKnownZoomLevel get() = mapPreferences.getLastKnownZoomLevel()

    val lastKnownPanLocation get() = mapPreferences.getLastKnownPanLocation()

    /**
     * A stored name is mapped with MapType.valueOf, which throws IllegalArgumentException for a
     * string that is not an enum constant. With nothing stored, the map opens as ROAD.
     */
    val lastMapType get() =
        mapPreferences.getLastMapType()?.let { MapType.valueOf(it) } ?: MapType.ROAD

    /**
     * An absent preference defaults to true here and for the show flags below, while
     * isHidePlacesTearSheet and isIgnoreLocationResolution treat absent as false.
     */
    val isShowChooseLocationOnMapTearSheet get() =
        mapPreferences.isShowMapLongPressTapHouseholdTearSheet() ?: true

    val isHidePlacesTearSheet get() =
        mapPreferences.isHidePlacesTearSheet() == true

    val isShowPlaces get() =
        mapPreferences.isShowPlaces() ?: true

    val isShowMeetinghouses get() =
        mapPreferences.isShowMeetinghouses() ?: true

    val isShowTemples get() =
        mapPreferences.isShowTemples() ?: true

    val isShowEvents get() =
        mapPreferences.isShowEvents() ?: true

    val isShowPeopleSuggested get() =
        mapPreferences.isShowPeopleSuggested() ?: true

    val isIgnoreLocationResolution get() = mapPreferences.isIgnoreLocationResolution() == true

    /**
     * Writes the preference before updating the flow; a null argument is passed to both.
     */
    fun setLastKnownLocation(latLong: LatLong?) {
        mapPreferences.setLastKnownLocation(latLong)
        lastKnownLocationFlow.value = latLong
    }

    /**
     * Zoom and pan are only persisted, with no flow, so they are read back through
     * lastKnownZoomLevel and lastKnownPanLocation when needed.
     */
    fun setLastKnownZoomLevel(lastZoom: Float?) {
        mapPreferences.setLastKnownZoomLevel(lastZoom)
    }

    fun setLastKnownPanLocation(lastKnownPanLocation: LatLong?) {
        mapPreferences.setLastKnownPanLocation(lastKnownPanLocation)
    }

    fun setLastMapType(value: MapType) {
        mapPreferences.setLastMapType(value.toString())
        lastMapTypeFlow.value = value
    }

    fun setShowChooseLocationOnMapTearSheet(value: Boolean) {
        mapPreferences.setShowMapLongPressTapHouseholdTearSheet(value)
        showChooseLocationOnMapTearSheetFlow.value = value
    }

    fun setHidePlacesTearSheet(value: Boolean) {
        mapPreferences.setHidePlacesTearSheet(value)
        hidePlacesTearSheetFlow.value = value
    }

    fun setShowPlaces(value: Boolean) {
        mapPreferences.setShowPlaces(value)
        showPlacesFlow.value = value
    }

    fun setShowMeetinghouses(value: Boolean) {
        mapPreferences.setShowMeetinghouses(value)
        showMeetinghousesFlow.value = value
    }

    fun setShowTemples(value: Boolean) {
        mapPreferences.setShowTemples(value)
        showTemplesFlow.value = value
    }

    fun setShowEvents(value: Boolean) {
        mapPreferences.setShowEvents(value)
        showEventsFlow.value = value
    }

    fun setShowPeopleSuggested(value: Boolean) {
        mapPreferences.setShowPeopleSuggested(value)
        showPeopleSuggestedFlow.value = value
    }

    fun setIgnoreLocationResolution(value: Boolean) {
        mapPreferences.setIgnoreLocationResolution(value)
    }

    suspend fun deleteUnitBoundaryByUnitIds(unitIds: Set<Long>) {
        churchUnitBoundaryDao.deleteUnitBoundaryByUnitIds(unitIds)
    }

    /**
     * Resolution order is saved pan location, then saved location, then a center derived from
     * boundaries. Only the last step suspends, because it waits for the first emission of database
     * flows.
     */
    suspend fun getMapLoadPosition() =
        lastKnownPanLocation
            ?: getLastKnownLocationOrDefault()

    suspend fun getLastKnownLocationOrDefault() =
        lastKnownLocation
            ?:getCurrentLocationBasedOnOtherInfo()

    /**
     * Tries the current area's boundary first, then the first church unit boundary in the order
     * findAllFlow emits them. A source is skipped when it is missing, has no boundaries, or yields
     * no outer ring.
     */
    private suspend fun getCurrentLocationBasedOnOtherInfo(): LatLong {
        currentProsAreaBoundaryFlow.firstOrNull()?.boundaries?.let { boundaries ->
            getCenterLatLongForBoundaries(boundaries)?.let { return it }
        }
        churchUnitBoundariesFlow.first().firstOrNull()?.boundaries?.let { boundaries ->
            getCenterLatLongForBoundaries(boundaries)?.let { return it }
        }
        // Fallback when neither the area nor a church unit has a usable boundary
        return LatLong(40.770446, -111.8919231)
    }

    fun getMappableHouseholdsSortedByStatusRankFlow(
        filterSettings: PersonFilterSettings,
    ) = mapHouseholdRepository.findMappableHouseholdsSortedByStatusRankFlow(filterSettings)

    /**
     * Uses only the first polygon's outer ring; other polygons and inner rings are ignored. Each
     * point becomes a unit vector, the vectors are averaged, and the average is converted back to
     * degrees. This avoids the jump at ±180° longitude that a plain average of longitudes would
     * hit. Example: (0°,0°) and (0°,90°) give x=0.5, y=0.5, z=0, so longitude is
     * atan2(0.5,0.5)=45° and latitude is atan2(0, 0.707)=0°.
     */
    fun getCenterLatLongForBoundaries(boundaries: Boundaries): LatLong? {

        val polygon = boundaries.polygons?.get(0)
        val outerPolygon = polygon?.outerPolygon
        outerPolygon?.let { points ->
            // Average the points as unit vectors on the sphere, then convert back to lat/long
            var x = 0.0
            var y = 0.0
            var z = 0.0

            for (point in points) {
                val lat = point.latitude * Math.PI / 180
                val lon = point.longitude * Math.PI / 180
                x += cos(lat) * cos(lon)
                y += cos(lat) * sin(lon)
                z += sin(lat)
            }

            x /= points.size
            y /= points.size
            z /= points.size

            // Latitude uses the length of the (x, y) projection rather than asin(z), because the
            // averaged vector is shorter than unit length.
            val central_lon = atan2(y, x)
            val central_sqrt = sqrt(x * x + y * y)
            val central_lat = atan2(z, central_sqrt)

            return LatLong(central_lat * 180 / Math.PI, central_lon * 180 / Math.PI)
        }

        return null
    }

    /**
     * Builds a fresh entity rather than editing the loaded one. The boundary is always set to the
     * argument, even when it is null. The name falls back to the stored name when unitName is
     * null, and isDisplayed is true unless a stored row had it false. Example: with no stored row,
     * isDisplayed = (null != false) = true.
     */
    suspend fun updateChurchUnitBoundary(unitId: Long, unitName: String?, boundary: Boundaries?) {
        val currentBoundary = churchUnitBoundaryDao.findById(unitId)
        val newBoundary = ChurchUnitBoundary()
            .apply {
                this.id = unitId
                this.boundaries = boundary
                this.name = unitName ?: currentBoundary?.name
                this.isDisplayed = currentBoundary?.isDisplayed != false
            }
        churchUnitBoundaryDao.insert(newBoundary)
    }

    /**
     * Each of these passes only the entity's id and the new flag to its DAO.
     */
    suspend fun updateChurchUnitBoundaryIsDisplayed(boundary: ChurchUnitBoundary, isDisplayed: Boolean) =
        churchUnitBoundaryDao.updateIsDisplayed(boundary.id, isDisplayed)

    suspend fun updateZoneBoundaryIsDisplayed(boundary: ProsZoneBoundary, isDisplayed: Boolean) =
        prosZoneBoundaryDao.updateIsDisplayed(boundary.id, isDisplayed)

    suspend fun updateDistrictBoundaryIsDisplayed(boundary: ProsDistrictBoundary, isDisplayed: Boolean) =
        prosDistrictBoundaryDao.updateIsDisplayed(boundary.id, isDisplayed)

    suspend fun updateProsAreaBoundaryIsDisplayed(boundary: ProsAreaBoundary, isDisplayed: Boolean) =
        prosAreaBoundaryDao.updateIsDisplayed(boundary.id, isDisplayed)

    suspend fun updateMissionBoundaryIsDisplayed(boundary: MissionBoundary, isDisplayed: Boolean) =
        missionBoundaryDao.updateIsDisplayed(boundary.id, isDisplayed)

}

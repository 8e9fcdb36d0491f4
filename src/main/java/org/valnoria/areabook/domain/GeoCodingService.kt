/*
 * Geocodes households that have an address but no coordinates by sending them to the API in
 * batches of ten, each batch bounded by a box around the device's last known or default location.
 * Each batch's results are split by whether latitude or longitude came back null. Successes get
 * coordinates and GEOCODED status, while failures get FAILED_GEOCODE; both are passed to the
 * listener and saved in one database transaction per batch. The batch loop stops when the
 * LongRunState is cancelled or the device goes offline, and any exception ends the run with a log
 * entry. geoCodeAddress sends a single free-text address through the same API call.
 */
package org.valnoria.areabook.domain

import androidx.work.WorkManager
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.map.GeoCodeBatch
import org.valnoria.areabook.data.dto.map.GeoCodeExtent
import org.valnoria.areabook.data.dto.map.GeoCodeHousehold
import org.valnoria.areabook.data.dto.map.HouseholdCoordinate
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil

class GeoCodingService @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val apiService: ApiService,
    private val networkUtil: NetworkUtil,
    private val mapService: MapService,
    private val syncActionService: SyncActionService,
    private val workManager: WorkManager,
) {

    companion object {
        /**
         * Households per API request; for example, 25 households become batches of 10, 10 and 5.
         */
        const val GEO_BATCH_SIZE = 10
        /**
         * Degrees added to and subtracted from the centre; at latitude 40.0 and longitude -111.0
         * the box spans 39.9 to 40.1 and -111.1 to -110.9.
         */
        const val GEO_EXTENT_DISTANCE = 0.1
    }

    /**
     * Builds a square 0.2 degrees on each side, centred on the location that mapService returns.
     */
    private suspend fun getCurrentGeocodingExtent(): GeoCodeExtent {
        val latLng = mapService.getLastKnownLocationOrDefault()
        val geoCodeExtent = GeoCodeExtent()
        geoCodeExtent.apply {
            north = latLng.latitude + GEO_EXTENT_DISTANCE
            east = latLng.longitude + GEO_EXTENT_DISTANCE
            south = latLng.latitude - GEO_EXTENT_DISTANCE
            west = latLng.longitude - GEO_EXTENT_DISTANCE
        }
        return geoCodeExtent
    }

    /**
     * Each batch commits in its own transaction, so batches saved before a cancellation, an
     * offline stop or an exception stay saved.
     */
    suspend fun tryGeoCode(longRunState: LongRunState, households: List<Household>, householdGeocodedListener: suspend (Household) -> Unit) {
        val filteredHouseholds = households.filterOutNonGeoCodables()

        if (filteredHouseholds.isEmpty()) {
            return
        }

        try {
            val geoCodeBatches = filteredHouseholds.createGeoCodeBatches()
            Logs.d("Geocoding ${geoCodeBatches.size} batches")

            for (batch in geoCodeBatches) {
                // Checked only before each request, so a batch already sent is still saved.
                if (longRunState.isCancelled) {
                    Logs.d("Cancelling geocode")
                    return
                }

                val hhCoordinates = apiService.geoCodeHouseholds(batch)
                val groupedHhCoordinates = hhCoordinates.groupByFailedGeocode()
                val failedHhCoordinates = groupedHhCoordinates[true] ?: emptyList()
                val successfulHhCoordinates = groupedHhCoordinates[false] ?: emptyList()

                // Keeps the status updates of one batch together.
                AreaBookDatabaseService.runInTransaction {
                    saveHouseholdGeoCodeResults(failedHhCoordinates, successfulHhCoordinates, householdGeocodedListener)
                }

                // Checked after saving, so results already received are stored before stopping;
                // the remaining batches are left unprocessed.
                if (!networkUtil.isOnline()) {
                    return
                }
            }
        } catch (e: Exception) {
            // Callers never see the exception; households in unprocessed batches keep their
            // previous status.
            Logs.e("Error trying to geocode households ", e)
        }
    }

    fun tryGeoCodingHouseholdsAsync() {
        workManager.requestHouseholdGeoCodingWork()
    }

    suspend fun tryGeoCodingHouseholds(longRunState: LongRunState, householdGeocodedListener: suspend (Household) -> Unit) {
        // tryGeoCode still applies its own filter to whatever this query returns.
        val households = householdRepository.findGeoCodableHouseholds()
        tryGeoCode(longRunState, households, householdGeocodedListener)
    }

    private suspend fun List<Household>.createGeoCodeBatches(): List<GeoCodeBatch> {
        if (isEmpty()) return mutableListOf()

        // Fetched once, so every batch in a run shares the same extent.
        val extent = getCurrentGeocodingExtent()

        return chunked(GEO_BATCH_SIZE).map {
            GeoCodeBatch().apply {
                this.extent = extent
                // The non-null assertion relies on filterOutNonGeoCodables having dropped
                // households with null or blank addresses.
                households = it.map { household ->
                    GeoCodeHousehold(
                        householdId = household.id,
                        address = household.address!!
                    )
                }
            }
        }
    }

    private suspend fun saveHouseholdGeoCodeResults(failedHhCoordinates: List<HouseholdCoordinate>?, successfulHhCoordinates: List<HouseholdCoordinate>?, householdGeocodedListener: suspend (Household) -> Unit) {
        // Successful households come first and failed ones are appended, so the listener sees them
        // in that order.
        val updatedHouseholds = updateSucceededHouseholds(successfulHhCoordinates)
        updatedHouseholds.addAll(updateFailedHouseholds(failedHhCoordinates))

        updatedHouseholds.forEach { household ->
            household.apply {
                // The listener runs before the save, inside the batch transaction.
                householdGeocodedListener(this)

                when {
                    // External households are saved directly; others go through syncActionService
                    // together with a sync action.
                    isExternal -> householdRepository.save(this)
                    else -> syncActionService.saveEntityWithAction(this, householdRepository)
                }
            }
        }
    }

    private suspend fun updateSucceededHouseholds(householdCoordinates: List<HouseholdCoordinate>?): MutableList<Household> {
        if (householdCoordinates.isNullOrEmpty()) {
            return mutableListOf()
        }

        // Assumes every returned coordinate carries a household id.
        val householdIds = householdCoordinates.map { it.householdId!! }
        val households = householdRepository.findHouseholdsByIds(householdIds)

        // If the API repeats an id, the last coordinate for it wins.
        val coordinatesByHouseholdId = householdCoordinates.map { it.householdId to it.getLatLong() }.toMap()

        // The assertion holds for households returned by the id lookup, since the map has an entry
        // for every id queried.
        households.forEach { household ->
            coordinatesByHouseholdId[household.id]!!.let { coordinate ->
                household.lat = coordinate.latitude
                household.lng = coordinate.longitude
                household.geoCodeStatus = HouseholdGeoCodeStatus.GEOCODED
            }
        }

        return households.toMutableList()
    }

    private suspend fun updateFailedHouseholds
                         (failedHhCoords: List<HouseholdCoordinate>?): List<Household> {
        if (failedHhCoords.isNullOrEmpty()) {
            return mutableListOf()
        }

        val householdIds = failedHhCoords.map { it.householdId!! }
        val households = householdRepository.findHouseholdsByIds(householdIds)
        households.forEach { household ->
            household.geoCodeStatus = HouseholdGeoCodeStatus.FAILED_GEOCODE
        }

        return households
    }

    // Key true holds coordinates that failed to geocode (missing latitude or longitude)
    private fun List<HouseholdCoordinate>.groupByFailedGeocode(): Map<Boolean, List<HouseholdCoordinate>> =
        groupBy { it.latitude == null || it.longitude == null }

    /**
     * Keeps households with no coordinates, a non-blank address and isExternal false; a household
     * with a blank address is dropped.
     */
    private fun List<Household>.filterOutNonGeoCodables(): List<Household> =
        filter { household ->
            household.getLatLong() == null && !household.address.isNullOrBlank() && !household.isExternal
        }

    /**
     * Uses a fixed placeholder household id and reads only the first result, giving null when the
     * response list is empty.
     */
    suspend fun geoCodeAddress(address: String): LatLong? {
        val geoCodeExtent = getCurrentGeocodingExtent()
        val geoCodeBatch = GeoCodeBatch()
        geoCodeBatch.extent = geoCodeExtent
        geoCodeBatch.households = listOf<GeoCodeHousehold>(GeoCodeHousehold(householdId = "geocode_address", address = address))

        val hhCoordinates = apiService.geoCodeHouseholds(geoCodeBatch)
        val hhCoordinate = hhCoordinates.firstOrNull()
        return hhCoordinate?.getLatLong()
    }
}

/*
 * Geocodes household addresses through the remote API and writes the resulting coordinates, or a
 * failure status, back to the local database. tryGeoCode keeps only households with no latLong, a
 * non-blank address and not external, splits them into batches that share one bounding box around
 * the last known location, and sends each batch. Results are split by whether latitude or
 * longitude is missing, and each batch is saved in its own transaction. Between batches the loop
 * stops on cancellation or when the device goes offline, and any exception is logged and
 * swallowed.
 */
package org.valnoria.areabook.core.domain

import androidx.work.WorkManager
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.map.GeoCodeBatch
import org.valnoria.areabook.core.data.dto.map.GeoCodeExtent
import org.valnoria.areabook.core.data.dto.map.GeoCodeHousehold
import org.valnoria.areabook.core.data.dto.map.HouseholdCoordinate
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.Household

class GeoCodingService(
    private val apiService: ApiService,
    private val networkUtil: NetworkUtil,
    private val mapService: MapService,
    private val syncActionService: SyncActionService,
    private val workManager: WorkManager,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private fun getHouseholdDao() = areaBookDatabaseWrapper.database.householdDao

    private suspend fun createGeoCodeBatches(geocodables: List<Household>): List<GeoCodeBatch> {
        if (geocodables.isEmpty()) {
            return emptyList()
        }
        // Computed once per call, so every batch in this run shares the same extent.
        val geoCodeExtent = getCurrentGeocodingExtent()
        // For example, 23 households become batches of 10, 10 and 3. The address!! relies on the
        // caller having filtered out blank or null addresses.
        return geocodables.chunked(GEO_BATCH_SIZE).map { chunk ->
            GeoCodeBatch().apply {
                extent = geoCodeExtent
                households = chunk.map {
                    GeoCodeHousehold(it.id, it.address!!)
                }
            }
        }
    }

    private fun filterOutNonGeoCodables(households: List<Household>) = households
        .filter { it.latLong == null && !it.address.isNullOrBlank() && !it.isExternal }

    private suspend fun getCurrentGeocodingExtent(): GeoCodeExtent {
        val center = mapService.getLastKnownLocationOrDefault()
        return GeoCodeExtent().apply {
            // The box spans ±0.1 degrees around the center: for a center at 40.0, -111.0 it is
            // north 40.1, south 39.9, east -110.9, west -111.1.
            north = center.latitude + GEO_EXTENT_DISTANCE
            east = center.longitude + GEO_EXTENT_DISTANCE
            south = center.latitude - GEO_EXTENT_DISTANCE
            west = center.longitude - GEO_EXTENT_DISTANCE
        }
    }

    // true: geocoding failed (missing latitude or longitude), false: succeeded
    private fun groupByFailedGeocode(hhCoordinates: List<HouseholdCoordinate>) =
        hhCoordinates.groupBy { it.latitude == null || it.longitude == null }

    private suspend fun updateFailedHouseholds(failed: List<HouseholdCoordinate>): List<Household> {
        if (failed.isEmpty()) {
            return emptyList()
        }
        // Only households the DAO finds by id are marked. A result with a null householdId throws
        // here, and tryGeoCode's catch handles it.
        return getHouseholdDao().findHouseholdsByIds( failed.map { it.householdId!! } )
            .onEach { it.geoCodeStatus = HouseholdGeoCodeStatus.FAILED_GEOCODE }
    }

    private suspend fun updateSucceededHouseholds(succeeded: List<HouseholdCoordinate>): MutableList<Household> {
        if (succeeded.isEmpty()) {
            return mutableListOf()
        }
        val households = getHouseholdDao().findHouseholdsByIds( succeeded.map { it.householdId!! } )
        // toMap keeps the last coordinate if an id appears twice.
        val latLongMap = succeeded.map { it.householdId to it.getLatLong() }.toMap()
        households.forEach {
            // The !! holds as long as the DAO returns only households whose ids were requested.
            val latLong = latLongMap[it.id]!!
            it.lat = latLong.latitude
            it.lng = latLong.longitude
            it.geoCodeStatus = HouseholdGeoCodeStatus.GEOCODED
        }
        return households.toMutableList()
    }

    internal suspend fun saveHouseholdGeoCodeResults(
        failed: List<HouseholdCoordinate>,
        succeeded: List<HouseholdCoordinate>,
        householdGeocodedListener: suspend (Household) -> Unit
    ) {
        // The list is mutable so failed households can be appended after the succeeded ones.
        val updatedHouseholds = updateSucceededHouseholds(succeeded)
            .apply {
                addAll(updateFailedHouseholds(failed))
            }
        // The listener sees each household before it is saved.
        updatedHouseholds.forEach {
            householdGeocodedListener(it)
            // External households are saved directly with no sync action, while all others go
            // through syncActionService.
            if (it.isExternal) {
                getHouseholdDao().save(it)
            } else {
                syncActionService.saveEntityWithAction(it, getHouseholdDao())
            }
        }
    }

    /**
     * Sends a one-item batch with a fixed placeholder id and returns the first result's
     * coordinates, or null if the API returns nothing.
     */
    suspend fun geoCodeAddress(address: String): LatLong? {
        val geoCodeExtent = getCurrentGeocodingExtent()
        return apiService.geoCodeHouseholds(
            GeoCodeBatch().apply {
                extent = geoCodeExtent
                households = listOf(GeoCodeHousehold("geocode_address", address))
            }
        )
            .firstOrNull()
            ?.getLatLong()
    }

    suspend fun tryGeoCode(
        longRunState: LongRunState,
        households: List<Household>,
        householdGeocodedListener: suspend (Household) -> Unit
    ) {
        try {
            val geoCodables = filterOutNonGeoCodables(households)
            if (geoCodables.isEmpty()) return
            // Cancellation is checked before each request, so a batch already sent is still saved.
            createGeoCodeBatches(geoCodables).also { Logs.d("Geocoding ${it.size} batches") }.forEach { batch ->
                if (longRunState.isCancelled) {
                    Logs.d("Cancelling geocode")
                    return
                }
                // groupBy omits a key when its group is empty, which is why both lookups fall back
                // to emptyList.
                groupByFailedGeocode(apiService.geoCodeHouseholds(batch))
                    .apply {
                        // Every update from one batch commits together, and batches saved earlier
                        // remain if a later one fails.
                        areaBookDatabaseWrapper.runInTransaction {
                            saveHouseholdGeoCodeResults(this[true] ?: emptyList(), this[false] ?: emptyList(), householdGeocodedListener)
                        }
                    }
                // Connectivity is checked only after a batch, so the first batch is always
                // attempted.
                if (!networkUtil.isOnline()) {
                    return
                }
            }
        } catch (e: Exception) {
            // Failures end the run quietly and are not passed to the caller.
            Logs.e("Error trying to geocode households ", e)
        }
    }

    /**
     * The DAO query selects the candidates, and tryGeoCode filters them again.
     */
    suspend fun tryGeoCodingHouseholds(longRunState: LongRunState, householdGeocodedListener: suspend (Household) -> Unit) {
        tryGeoCode(
            longRunState,
            getHouseholdDao().findGeoCodableHouseholds(),
            householdGeocodedListener
        )
    }

    /**
     * Returns immediately after asking WorkManager for the background geocoding work.
     */
    fun tryGeoCodingHouseholdsAsync() {
        workManager.requestHouseholdGeoCodingWork()
    }

    companion object {
        const val GEO_BATCH_SIZE = 10
        const val GEO_EXTENT_DISTANCE = 0.1
    }
}

/*
 * Caches ad campaign details in the local database, keyed by campaign id, and fetches them from
 * the API when they are absent. A fetch takes the first returned record, stamps it with the
 * campaign id and the current time, and inserts it. The flow accessor reads the cache and falls
 * back to that fetch. It then rereads the cache, so what it emits is the stored row or null.
 */
package org.valnoria.areabook.core.domain.ad

import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.AdCampaignDetailsDao
import org.valnoria.areabook.database.entities.AdCampaignDetails

class AdService(
    private val apiService: ApiService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    internal fun getAdCampaignDetailsDao(): AdCampaignDetailsDao = areaBookDatabaseWrapper.database.adCampaignDetailsDao

    private suspend fun processAdCampaignDetails(campaignDetails: AdCampaignDetails?, boncomCampaignId: String) {
        if (campaignDetails == null) {
            return
        }

        // The record's campaign id is overwritten with the requested id, so later lookups by that
        // id match this row.
        campaignDetails.boncomCampaignId = boncomCampaignId
        campaignDetails.updatedDate = Instant.now().toEpochMilli()

        getAdCampaignDetailsDao().insert(campaignDetails)
    }

    suspend fun fetchAndProcessAdCampaignDetails(boncomCampaignId: String) {
        val campaignDetails = try {
            // A fresh random UUID is passed as the first argument on each call. A null response or
            // an empty list gives null, and nothing is stored.
            apiService.getCampaignDetails(UUID.randomUUID().toString(), boncomCampaignId)?.firstOrNull()
        }
        catch (e: Exception) {
            Logs.e("Error getting AD campaign details", e)
            // API failures are logged and end the call without touching the cache.
            return
        }

        processAdCampaignDetails(campaignDetails, boncomCampaignId)
    }

    /**
     * Emits exactly once: null for a null id, otherwise the cached row or the result of
     * fetch-then-reread. The work runs on the IO dispatcher.
     */
    fun getAdCampaignDetailsFlow(boncomCampaignId: String?): Flow<AdCampaignDetails?> {
        return flowOf(boncomCampaignId)
            .mapLatest { boncomCampaignId ->
                if (boncomCampaignId == null) {
                    return@mapLatest null
                }

                val storedCampaignDetails = getAdCampaignDetailsDao().findAdCampaignDetailsForBoncomCampaignId(boncomCampaignId)
                if (storedCampaignDetails != null) {
                    return@mapLatest storedCampaignDetails
                }

                fetchAndProcessAdCampaignDetails(boncomCampaignId)
                // Rereading the DAO, rather than returning the fetched object, gives null when the
                // fetch failed or returned nothing.
                getAdCampaignDetailsDao().findAdCampaignDetailsForBoncomCampaignId(boncomCampaignId)
            }
            .flowOn(Dispatchers.IO)
    }

    suspend fun getAdCampaignDetailsForBoncomCampaignId(boncomCampaignId: String?): AdCampaignDetails? {
        if (boncomCampaignId == null) {
            return null
        }

        return getAdCampaignDetailsDao().findAdCampaignDetailsForBoncomCampaignId(boncomCampaignId)
    }

    suspend fun getAdVendor(boncomCampaignId: String): AdVendorType? {
        // The stored vendor string is mapped through AdVendorType.fromTypeString, and a missing
        // value gives null.
        return getAdCampaignDetailsDao().findAdVendor(boncomCampaignId)?.let { AdVendorType.fromTypeString(it) }
    }
}

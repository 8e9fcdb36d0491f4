/*
 * Forwards AdText campaign lookups and deletes to the DAO held by the shared database service.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.AdText

class AdTextRepository @Inject constructor() : BaseRepository<AdText>(AdText::class.java) {

    /**
     * Read on each call, so the DAO comes from whatever database the service currently holds.
     */
    override fun getDao() = AreaBookDatabaseService.database.adTextDao

    suspend fun findAdTextForBoncomCampaignId(boncomCampaignId: String) = getDao().findAdTextForBoncomCampaignId(boncomCampaignId)

    suspend fun deleteAdTextForBoncomCampaignId(boncomCampaignId: String) = getDao().deleteAdTextForBoncomCampaignId(boncomCampaignId)

}

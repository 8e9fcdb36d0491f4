/*
 * Room lookups of AdCampaignDetails rows by boncomCampaignId, returning either the whole row or
 * only its vendor column.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.AdCampaignDetails

@Dao
interface AdCampaignDetailsDao : BaseDao<AdCampaignDetails> {
    @Query("SELECT * FROM AdCampaignDetails WHERE boncomCampaignId is :boncomCampaignId")
    fun findAdCampaignDetailsForBoncomCampaignId(boncomCampaignId: String): AdCampaignDetails

    /**
     * Reads only the vendor column, so the rest of the row is not loaded.
     */
    @Query("SELECT vendor FROM AdCampaignDetails WHERE boncomCampaignId is :boncomCampaignId")
    fun findAdVendor(boncomCampaignId: String): String
}

/*
 * Lookup and delete of AdText rows by boncomCampaignId, on top of the generic BaseDao operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.AdText

@Dao
interface AdTextDao : BaseDao<AdText> {

    /**
     * Yields null when no row matches the id.
     */
    @Query("SELECT * from AdText WHERE boncomCampaignId = :boncomCampaignId")
    fun findAdTextForBoncomCampaignId(boncomCampaignId:String): AdText?

    @Query("DELETE from AdText WHERE boncomCampaignId = :boncomCampaignId")
    fun deleteAdTextForBoncomCampaignId(boncomCampaignId:String)

}

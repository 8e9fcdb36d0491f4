/*
 * Gives CampaignSubscriptionCategory the shared id-entity DAO operations, with no queries of its
 * own.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.CampaignSubscriptionCategory

@Dao
interface CampaignSubscriptionCategoryDao : BaseAreaBookIdEntityDao<CampaignSubscriptionCategory> {
}

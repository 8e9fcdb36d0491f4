/*
 * Gives CampaignSubscription the shared id-entity DAO operations, with no extra queries.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.CampaignSubscription

@Dao
interface CampaignSubscriptionDao : BaseAreaBookIdEntityDao<CampaignSubscription> {
}

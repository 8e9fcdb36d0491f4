/*
 * Room DAO for uncontacted-referral insight rows that adds one count over area ids to
 * BaseSyncEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral

@Dao
interface InsightsUncontactedReferralDao : BaseSyncEntityDao<InsightsUncontactedReferral> {
    fun findCountByProsAreaId(prosAreaIds: List<Long?>): Int
}

/*
 * Exposes the uncontacted-referral count for chosen areas through the shared database's DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral

class InsightsUncontactedReferralRepository @Inject constructor() : BaseSyncEntityRepository<InsightsUncontactedReferral>(InsightsUncontactedReferral::class.java) {
    override fun getDao() = AreaBookDatabaseService.database.insightsUncontactedReferralDao
    /**
     * A List<Long> can go where the DAO takes List<Long?> because Kotlin's read-only List is
     * covariant. The count is returned unchanged.
     */
    suspend fun getCountByProsAreaIds(selectedAreaIds: List<Long>): Int {
        return getDao().findCountByProsAreaId(selectedAreaIds)
    }
}

/*
 * Replaces the locally stored uncontacted referrals with the list fetched from the API. The fetch
 * happens before the transaction, so a failed call leaves the old rows in place. The delete and
 * the insert then run together in one transaction.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class GetUncontactedReferralsStep @Inject constructor(
    private val apiService: ApiService,
    private val insightsUncontactedReferralRepository: InsightsUncontactedReferralRepository
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val uncontactedReferrals = apiService.getUncontactedReferrals()
        AreaBookDatabaseService.runInTransaction {
            insightsUncontactedReferralRepository.deleteAll()
            insightsUncontactedReferralRepository.insertAll(uncontactedReferrals)
        }
    }

}

/*
 * Wraps the received-referral DAO. Bulk deletes and inserts each run inside the wrapper's
 * runInTransaction, while the uncontacted-persons query is passed through unchanged.
 */
package org.valnoria.areabook.core.domain.referrals

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.ReceivedReferralDao
import org.valnoria.areabook.database.entities.ReceivedReferral

class ReceivedReferralService(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {
    /**
     * A getter rather than a stored field, so every call reads the DAO from the wrapper's current
     * database.
     */
    private val receivedReferralDao: ReceivedReferralDao
        get() = areaBookDatabaseWrapper.database.receivedReferralDao

    suspend fun deleteAll() {
        areaBookDatabaseWrapper.runInTransaction {
            receivedReferralDao.deleteAll(ReceivedReferral::class.java)
        }
    }

    suspend fun insertAll(referrals: List<ReceivedReferral>) {
        areaBookDatabaseWrapper.runInTransaction {
            receivedReferralDao.insertAll(referrals)
        }
    }

    fun getWhereExistingUncontactedPersons() = receivedReferralDao.findWhereExistingUncontactedPersons()
}

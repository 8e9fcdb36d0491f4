/*
 * Repository for SendHouseholdReferral that inherits sync entity operations and adds a household
 * lookup passed straight to the DAO from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SendHouseholdReferral
import javax.inject.Inject

class SendHouseholdReferralRepository @Inject constructor() :
    BaseSyncEntityRepository<SendHouseholdReferral>(SendHouseholdReferral::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.sendHouseholdReferralDao

    suspend fun findByHouseholdId(householdId: String): SendHouseholdReferral? {
        return getDao().findByHouseholdId(householdId)
    }
}

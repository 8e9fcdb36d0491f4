/*
 * Room DAO for SendHouseholdReferral adding a lookup by household.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.SendHouseholdReferral

@Dao
interface SendHouseholdReferralDao : BaseSyncEntityDao<SendHouseholdReferral> {

    /**
     * With several rows for one household, LIMIT 1 without ORDER BY returns an unspecified one.
     */
    @Query("SELECT * FROM SendHouseholdReferral WHERE householdId = :householdId LIMIT 1")
    fun findByHouseholdId(householdId: String): SendHouseholdReferral?
}

/*
 * Finds the SendHouseholdReferral for one household. LIMIT 1 reads at most one row, and the result
 * is null when none matches.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SendHouseholdReferral

@Dao
interface SendHouseholdReferralDao : BaseSyncEntityDao<SendHouseholdReferral> {

    @Query("SELECT * FROM SendHouseholdReferral WHERE householdId = :householdId LIMIT 1")
    fun findByHouseholdId(householdId: String): SendHouseholdReferral?

}

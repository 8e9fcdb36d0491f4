/*
 * Room DAO for ToggleOnline with a lookup by householdId that returns null when no row matches.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ToggleOnline

@Dao
interface ToggleOnlineDao : BaseSyncEntityDao<ToggleOnline> {

    @Query("select * from ToggleOnline where householdId = :householdId")
    fun findToggleOnlineByHouseholdId(householdId: String): ToggleOnline?

}

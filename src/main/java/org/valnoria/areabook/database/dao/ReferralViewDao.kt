/*
 * Extends the sync-entity DAO with a bulk delete of every ReferralView row that belongs to one
 * person id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.ReferralView

@Dao
interface ReferralViewDao : BaseSyncEntityDao<ReferralView> {

    @Transaction
    @Query("DELETE FROM ReferralView WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}

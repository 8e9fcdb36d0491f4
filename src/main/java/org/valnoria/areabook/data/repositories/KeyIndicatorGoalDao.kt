/*
 * Looks up one goal for a key indicator on a date at a given frequency.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorGoal

@Dao
interface KeyIndicatorGoalDao : BaseSyncEntityDao<KeyIndicatorGoal> {

    @Query("""
        SELECT * FROM KeyIndicatorGoal
        WHERE keyIndicatorId = :keyIndicatorId
        AND kiDate = :date
        AND keyIndicatorType = :frequency
    """)
    /**
     * Returns null when no row matches. A null keyIndicatorId matches nothing, since = NULL is
     * never true in SQL.
     */
    fun findKeyIndicatorGoalByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency): KeyIndicatorGoal?
}

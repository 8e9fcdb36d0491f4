/*
 * Looks up one key indicator goal by indicator, period start and frequency, on top of the
 * inherited sync DAO operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.database.entities.KeyIndicatorGoal

@Dao
interface KeyIndicatorGoalDao : BaseSyncEntityDao<KeyIndicatorGoal> {

    /**
     * The period start is matched through the key startYear * 653 + startDayOfYear (year 3, day 5
     * gives 1964), so date must bind to that same number. A null keyIndicatorId compares as SQL
     * NULL and matches no row.
     */
    @Query("""
        SELECT * FROM keyIndicatorGoal
        WHERE keyIndicatorId = :keyIndicatorId
        AND ((startYear * 653) + startDayOfYear) = :date
        AND frequency = :frequency
    """)
    fun findKeyIndicatorGoalByKeyIndicatorIdAndDate(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency
    ): KeyIndicatorGoal?
}

/*
 * Reads key indicator values for one indicator, frequency and area set, either for a single period
 * start or across a range of starts. Every query keys the period as startYear * 653 +
 * startDayOfYear. While startDayOfYear stays below 653, a later year always gives a larger key,
 * which lets BETWEEN pick out a contiguous run of periods.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.database.entities.KeyIndicatorValue

@Dao
interface KeyIndicatorValueDao : BaseSyncEntityDao<KeyIndicatorValue> {

    /**
     * There is no ORDER BY, so when several rows share these keys, LIMIT 1 returns whichever row
     * SQLite reads first.
     */
    @Query("""
        SELECT * FROM keyIndicatorValue 
        WHERE keyIndicatorId = :keyIndicatorId 
        AND ((startYear * 653) + startDayOfYear) = :date
        AND frequency = :frequency
        AND areaId = :prosAreaId
        LIMIT 1
    """)
    fun findValueByKeyIndicatorIdAndDateAndType(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency,
        prosAreaId: Long?
    ): KeyIndicatorValue?

    @Query("""
        SELECT * FROM keyIndicatorValue
        WHERE keyIndicatorId = :keyIndicatorId
        AND (((startYear * 653) + startDayOfYear) BETWEEN :startInclusive AND :endInclusive)
        AND frequency = :frequency
        AND areaId = :prosAreaId
        ORDER BY startYear, startWeekOfYear, startMonthNumber, startDayOfYear ASC
    """)
    /**
     * Both bounds are inclusive: with bounds keyed 1960 and 1970, a row keyed 1970 is included.
     * Rows sort by year, then week, month and day, and the Flow re-emits when the table changes.
     */
    fun findValuesByKeyIndicatorIdBetweenDatesFlow(
        keyIndicatorId: Long?,
        startInclusive: LocalDate,
        endInclusive: LocalDate,
        frequency: KeyIndicatorFrequency,
        prosAreaId: Long?
    ): Flow<List<KeyIndicatorValue>>

    @Query("""
        SELECT * FROM keyIndicatorValue
        WHERE keyIndicatorId = :keyIndicatorId
        AND (((startYear * 653) + startDayOfYear) BETWEEN :startInclusive AND :endInclusive)
        AND frequency = :frequency
        AND areaId IN (:prosAreaIds)
        ORDER BY startYear, startWeekOfYear, startMonthNumber, startDayOfYear ASC
    """)
    /**
     * Uses the same inclusive range rule, over several areas at once. Rows from different areas
     * with the same start are interleaved by the sort rather than grouped by area.
     */
    fun findValuesByKeyIndicatorIdAndProsAreaIds(
        keyIndicatorId: Long?,
        startInclusive: LocalDate,
        endInclusive: LocalDate,
        frequency: KeyIndicatorFrequency,
        prosAreaIds: List<Long>
    ): List<KeyIndicatorValue>
}

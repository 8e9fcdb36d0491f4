/*
 * Reads stored key indicator values: a single value for one date and area, or a date range for one
 * area or several.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorValue

@Dao
interface KeyIndicatorValueDao: BaseSyncEntityDao<KeyIndicatorValue> {

    @Query("""
        SELECT * FROM KeyIndicatorValue
        WHERE keyIndicatorId = :keyIndicatorId
        AND kiDate = :date
        AND keyIndicatorType = :frequency
        AND prosAreaId = :prosAreaId
    """)
    /**
     * Returns null when no row matches, including when keyIndicatorId or prosAreaId is null, since
     * = NULL never holds in SQL.
     */
    fun findValueByKeyIndicatorIdAndDateAndType(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): KeyIndicatorValue?

    @Query("""
        SELECT * FROM KeyIndicatorValue
        WHERE keyIndicatorId = :keyIndicatorId
        AND kiDate BETWEEN :startInclusive AND :endInclusive
        AND keyIndicatorType = :frequency
        AND prosAreaId IN (:prosAreaIds)
    """)
    /**
     * BETWEEN includes both ends, so a range from day 1 to day 7 returns values for all seven days
     * in each listed area, in no set order.
     */
    fun findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaIds: List<Long>): List<KeyIndicatorValue>

    @Query("""
        SELECT * FROM KeyIndicatorValue
        WHERE keyIndicatorId = :keyIndicatorId
        AND kiDate BETWEEN :startInclusive AND :endInclusive
        AND keyIndicatorType = :frequency
        AND prosAreaId = :prosAreaId
        ORDER BY kiDate DESC
    """)
    /**
     * Uses the same inclusive range for a single area and returns the newest kiDate first.
     */
    fun findValuesByKeyIndicatorIdBetweenDates(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): List<KeyIndicatorValue>
}

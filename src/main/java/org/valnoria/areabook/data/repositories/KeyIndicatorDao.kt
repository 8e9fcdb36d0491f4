/*
 * Reads key indicators: summaries over date ranges and areas, single lookups by id and frequency,
 * and date bounds per frequency and area. KeyIndicatorRepository chooses which summary overload to
 * call and builds the query passed to findAllKeyIndicators.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.entities.KeyIndicator

@Dao
interface KeyIndicatorDao : BaseAreaBookIdEntityDao<KeyIndicator> {

    fun findSummaries(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): List<KeyIndicatorSummary>

    fun findAllSummariesPossible(frequency: KeyIndicatorFrequency): List<KeyIndicatorSummary>

    /**
     * Room runs the supplied query as given and maps each row to a KeyIndicatorSummary, so the
     * query's columns must fit that type.
     */
    @RawQuery
    fun findSummariesForAreas(query: SupportSQLiteQuery): List<KeyIndicatorSummary>

    fun findSummariesForAreas(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, selectedAreaIds: List<Long>): List<KeyIndicatorSummary>

    fun findSummariesForAreasByKeyIndicatorId(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, selectedAreaIds: List<Long?>, keyIndicatorId: Long?): List<KeyIndicatorSummary>

    fun findByIdAndType(keyIndicatorId: Long, frequency: KeyIndicatorFrequency): KeyIndicator

    fun findMinKeyIndicatorDate(frequency: KeyIndicatorFrequency, prosAreaId: Long?): LocalDate

    fun findMaxKeyIndicatorDate(frequency: KeyIndicatorFrequency, prosAreaId: Long?): LocalDate

    /**
     * Accepts any query over KeyIndicator. KeyIndicatorRepository passes one ordered by frequency
     * and then by sortOrder.
     */
    @RawQuery
    fun findAllKeyIndicators(query: SupportSQLiteQuery): List<KeyIndicator>
}

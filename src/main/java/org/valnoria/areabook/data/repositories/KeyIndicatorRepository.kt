/*
 * Front for KeyIndicatorDao. Most methods pass arguments through, findSummariesForAreas picks a
 * DAO query by whether an indicator id is given, and findAllKeyIndicators builds its ordered raw
 * query itself.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.entities.KeyIndicator

class KeyIndicatorRepository @Inject constructor(): BaseAreaBookIdEntityRepository<KeyIndicator>(KeyIndicator::class.java)  {
    override fun getDao() = AreaBookDatabaseService.database.keyIndicatorDao

    suspend fun findSummaries(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): List<KeyIndicatorSummary> {
        return getDao().findSummaries(startInclusive, endInclusive, frequency, prosAreaId)
    }

    /**
     * This is not a suspend function, so callers invoke it directly. A null keyIndicatorId (the
     * default) returns summaries for every indicator in the areas; any other value narrows them to
     * that one indicator.
     */
    fun findSummariesForAreas(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, selectedAreaIds: List<Long>, keyIndicatorId: Long? = null): List<KeyIndicatorSummary> {
        return if (keyIndicatorId == null) {
            getDao().findSummariesForAreas(startInclusive, endInclusive, frequency, selectedAreaIds)
        } else {
            getDao().findSummariesForAreasByKeyIndicatorId(startInclusive, endInclusive, frequency, selectedAreaIds, keyIndicatorId)
        }
    }

    suspend fun findByIdAndType(keyIndicatorId: Long, frequency: KeyIndicatorFrequency) = getDao().findByIdAndType(keyIndicatorId, frequency)

    suspend fun findMinKeyIndicatorDate(frequency: KeyIndicatorFrequency, prosAreaId: Long?) = getDao().findMinKeyIndicatorDate(frequency, prosAreaId)

    suspend fun findMaxKeyIndicatorDate(frequency: KeyIndicatorFrequency, prosAreaId: Long?) = getDao().findMaxKeyIndicatorDate(frequency, prosAreaId)

    /**
     * Rows sort first by frequency rank (DAILY 0, WEEKLY 1, MONTHLY 2, any other type 3) and then
     * by sortOrder. For example, a WEEKLY indicator with sortOrder 1 comes after a DAILY one with
     * sortOrder 9. The three frequencies fill the three ? placeholders in order.
     */
    suspend fun findAllKeyIndicators() = getDao().findAllKeyIndicators(
        select("*")
            .from("KeyIndicator")
            .orderBy("CASE keyIndicatorType\n" +
                    "WHEN ? THEN 0\n" +
                    "WHEN ? THEN 1\n" +
                    "WHEN ? THEN 2\n" +
                    "ELSE 3\n" +
                    "END",
                KeyIndicatorFrequency.DAILY, KeyIndicatorFrequency.WEEKLY, KeyIndicatorFrequency.MONTHLY)
            .orderBy("sortOrder")
            .query
    )

    fun findAllSummariesPossible(frequency: KeyIndicatorFrequency) = getDao().findAllSummariesPossible(frequency)
}

/*
 * Suspend pass-throughs to KeyIndicatorValueDao for single values and date ranges. The DAO comes
 * from the shared database on each call.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorValue

class KeyIndicatorValueRepository @Inject constructor(): BaseSyncEntityRepository<KeyIndicatorValue>(KeyIndicatorValue::class.java)  {
    override fun getDao() = AreaBookDatabaseService.database.keyIndicatorValueDao

    /**
     * Null means nothing is stored for that indicator, date, frequency and area.
     */
    suspend fun findValueByKeyIndicatorIdAndDateAndType(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): KeyIndicatorValue? {
        return getDao().findValueByKeyIndicatorIdAndDateAndType(keyIndicatorId, date, frequency, prosAreaId)
    }

    /**
     * Results keep the DAO's order, newest date first.
     */
    suspend fun findValuesByKeyIndicatorIdBetweenDates(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): List<KeyIndicatorValue> {
        return getDao().findValuesByKeyIndicatorIdBetweenDates(keyIndicatorId, startInclusive, endInclusive, frequency, prosAreaId)
    }

    /**
     * Covers several areas at once. Results span the inclusive date range in no guaranteed order.
     */
    suspend fun findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaIds: List<Long>): List<KeyIndicatorValue> {
        return getDao().findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId, startInclusive, endInclusive, frequency, prosAreaIds)
    }
}

/*
 * Suspend wrappers that pass record lookups straight to KeyIndicatorRecordDao. The caller chooses
 * a single-area or a multi-area query by which method it calls.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.KeyIndicatorRecord

class KeyIndicatorRecordRepository @Inject constructor(): BaseSyncEntityRepository<KeyIndicatorRecord>(KeyIndicatorRecord::class.java)
{
    override fun getDao() = AreaBookDatabaseService.database.keyIndicatorRecordDao

    /**
     * Use this form for one area. A null prosAreaId gives an empty list, not records from all
     * areas.
     */
    suspend fun findRecordsByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaId: Long?): List<KeyIndicatorRecord> {
        return getDao().findRecordsByKeyIndicatorIdAndDate(keyIndicatorId, date, frequency, type, prosAreaId)
    }

    /**
     * Use this form when several areas are selected. An area id listed twice does not duplicate
     * its rows.
     */
    suspend fun findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaIds: List<Long>): List<KeyIndicatorRecord> {
        return getDao().findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId, date, frequency, type, prosAreaIds)
    }
}

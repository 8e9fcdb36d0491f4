/*
 * Reads key indicator records for one indicator, date, frequency and record type, for either one
 * area or a set of areas.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.KeyIndicatorRecord

@Dao
interface KeyIndicatorRecordDao: BaseSyncEntityDao<KeyIndicatorRecord> {
    /**
     * Every filter must match exactly. A null keyIndicatorId or prosAreaId matches no row, since =
     * NULL is never true in SQL.
     */
    @Query("SELECT * FROM KeyIndicatorRecord WHERE keyIndicatorId = :keyIndicatorId AND kiDate = :date AND keyIndicatorType = :frequency AND keyIndicatorRecordType = :type AND prosAreaId = :prosAreaId")
    fun findRecordsByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaId: Long?): List<KeyIndicatorRecord>

    /**
     * The area list widens only the area filter; all other conditions match the single-area query.
     * Rows from all listed areas come back together in no set order.
     */
    @Query("SELECT * FROM KeyIndicatorRecord WHERE keyIndicatorId = :keyIndicatorId AND kiDate = :date AND keyIndicatorType = :frequency AND keyIndicatorRecordType = :type AND prosAreaId IN (:prosAreaIds)")
    fun findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaIds: List<Long>): List<KeyIndicatorRecord>
}

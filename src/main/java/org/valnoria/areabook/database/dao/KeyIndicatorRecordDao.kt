/*
 * Reads key indicator records for one indicator, period start, frequency and record type. It
 * returns them either as a live stream for one area or as a one-shot list across several areas.
 * Both queries match the period start through the same startYear * 653 + startDayOfYear key and
 * return records oldest first by dateCreated.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.database.entities.KeyIndicatorRecord

@Dao
interface KeyIndicatorRecordDao : BaseSyncEntityDao<KeyIndicatorRecord> {

    /**
     * Room re-emits the list whenever the keyIndicatorRecord table changes. A null prosAreaId or
     * keyIndicatorId compares as SQL NULL, so the list is empty.
     */
    @Query("""
        SELECT * FROM keyIndicatorRecord 
        WHERE keyIndicatorId = :keyIndicatorId 
        AND ((startYear * 653) + startDayOfYear) = :date
        AND frequency = :frequency
        AND keyIndicatorRecordType = :keyIndicatorRecordType
        AND areaId = :prosAreaId
        ORDER BY dateCreated ASC 
    """)
    fun findRecordsByKeyIndicatorIdAndDateFlow(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency,
        keyIndicatorRecordType: KeyIndicatorRecordType,
        prosAreaId: Long?,
    ): Flow<List<KeyIndicatorRecord>>


    @Query("""
        SELECT * FROM keyIndicatorRecord 
        WHERE keyIndicatorId = :keyIndicatorId 
        AND ((startYear * 653) + startDayOfYear) = :date
        AND frequency = :frequency
        AND keyIndicatorRecordType = :keyIndicatorRecordType
        AND areaId in (:prosAreaIds)
        ORDER BY dateCreated ASC 
    """)
    /**
     * An empty prosAreaIds list gives an empty IN set, so no records come back.
     */
    fun findRecordsByKeyIndicatorIdAndDateForAreas(
        keyIndicatorId: Long?,
        date: LocalDate,
        frequency: KeyIndicatorFrequency,
        keyIndicatorRecordType: KeyIndicatorRecordType,
        prosAreaIds: List<Long>,
    ): List<KeyIndicatorRecord>
}

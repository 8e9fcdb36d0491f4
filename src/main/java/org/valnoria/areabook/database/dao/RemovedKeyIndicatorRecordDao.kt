/*
 * Finds a RemovedKeyIndicatorRecord by key indicator, date, frequency and record type, matched
 * either to a person or to a pros area.
 */
package org.valnoria.areabook.database.dao

import java.time.LocalDate

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord

@Dao
interface RemovedKeyIndicatorRecordDao : BaseSyncEntityDao<RemovedKeyIndicatorRecord> {

    /**
     * All four keys must match, and then either id. In SQL a null prosAreaId never compares equal,
     * so when it is null only personId can match. If several rows qualify, Room returns the first
     * one.
     */
    @Query("""SELECT * FROM RemovedKeyIndicatorRecord 
        WHERE keyIndicatorId = :keyIndicatorId
        AND date = :date 
        AND frequency = :frequency
        AND keyIndicatorRecordType = :keyIndicatorRecordType
        AND (personId = :personId OR prosAreaId = :prosAreaId)
        """)
    fun findRemovedRecord(keyIndicatorId: Long, date: LocalDate, frequency: KeyIndicatorFrequency, keyIndicatorRecordType: KeyIndicatorRecordType, personId: String, prosAreaId: Long?): RemovedKeyIndicatorRecord?
}

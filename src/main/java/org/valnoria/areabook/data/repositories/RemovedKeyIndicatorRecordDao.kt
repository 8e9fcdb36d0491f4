/*
 * Room DAO for removed key indicator records, adding one lookup that matches a record by area,
 * date, frequency, type and person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord

@Dao
interface RemovedKeyIndicatorRecordDao: BaseSyncEntityDao<RemovedKeyIndicatorRecord> {
    /**
     * A record with a personUuid matches only on that uuid, and one without matches on personId; a
     * null argument never matches, since SQL equality with NULL is never true.
     */
    @Query("""
        SELECT * FROM RemovedKeyIndicatorRecord
        WHERE areaId = :areaId
            AND date = :date
            AND frequency = :frequency
            AND type = :type
            AND (
                (personUuid IS NOT NULL AND personUuid = :personUuid)
                OR
                (personUuid IS NULL AND personId = :personId)
            )
    """)
    fun findRemovedRecord(areaId: Long, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, personUuid: String?, personId: Long?): RemovedKeyIndicatorRecord?
}

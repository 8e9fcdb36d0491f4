package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.KeyIndicatorRecord

@Dao
interface KeyIndicatorRecordDao: BaseSyncEntityDao<KeyIndicatorRecord> {
    fun findRecordsByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaId: Long?): List<KeyIndicatorRecord>

    fun findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, prosAreaIds: List<Long>): List<KeyIndicatorRecord>
}

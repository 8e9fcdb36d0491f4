package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorValue

@Dao
interface KeyIndicatorValueDao: BaseSyncEntityDao<KeyIndicatorValue> {

    fun findValueByKeyIndicatorIdAndDateAndType(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): KeyIndicatorValue

    fun findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaIds: List<Long>): List<KeyIndicatorValue>

    fun findValuesByKeyIndicatorIdBetweenDates(keyIndicatorId: Long?, startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, prosAreaId: Long?): List<KeyIndicatorValue>
}

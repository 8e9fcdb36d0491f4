package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorGoal

@Dao
interface KeyIndicatorGoalDao : BaseSyncEntityDao<KeyIndicatorGoal> {

    fun findKeyIndicatorGoalByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency): KeyIndicatorGoal
}

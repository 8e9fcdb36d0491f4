/*
 * Thin suspend wrapper over KeyIndicatorGoalDao that fetches the DAO from the shared database on
 * each call.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicatorGoal

class KeyIndicatorGoalRepository @Inject constructor() : BaseSyncEntityRepository<KeyIndicatorGoal>(KeyIndicatorGoal::class.java) {
    override fun getDao() = AreaBookDatabaseService.database.keyIndicatorGoalDao

    /**
     * Arguments pass through unchanged. A null result means no goal is stored for that indicator,
     * date and frequency.
     */
    suspend fun findKeyIndicatorGoalByKeyIndicatorIdAndDate(keyIndicatorId: Long?, date: LocalDate, frequency: KeyIndicatorFrequency): KeyIndicatorGoal? = getDao().findKeyIndicatorGoalByKeyIndicatorIdAndDate(keyIndicatorId, date, frequency)
}

/*
 * Keeps one sacrament invitation goal per ISO week-based year and week, keyed from any date that
 * falls in that week. Reads are exposed as a DAO Flow. Each write method takes the current row
 * once through that Flow, or builds a new entity when the week has none. It then stamps the week
 * and year, changes the goal, and saves through the sync action service inside a database
 * transaction.
 */
package org.valnoria.areabook.core.domain.invitation.sacrament

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toWeekBasedIsoYear
import org.valnoria.areabook.core.extensions.toWeekOfWeekBasedYearIsoWeek
import org.valnoria.areabook.database.dao.queries.SacramentInvitationGoalDao
import org.valnoria.areabook.database.entities.SacramentInvitationGoal

class SacramentInvitationGoalService(private val syncActionService: SyncActionService, private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    /**
     * Re-read from the wrapper on every access, so it always uses whatever database the wrapper
     * currently holds.
     */
    private val sacramentInvitationGoalDao: SacramentInvitationGoalDao
        get() = areaBookDatabaseWrapper.database.sacramentInvitationGoalDao

    /**
     * Any two dates in the same ISO week, such as a Monday and the following Sunday, resolve to
     * the same row.
     */
    fun getSacramentInvitationGoalByDateFlow(date: LocalDate) : Flow<SacramentInvitationGoal?> {
        return sacramentInvitationGoalDao.findByIsoWeekAndIsoYearFlow(
            isoWeek = date.toWeekOfWeekBasedYearIsoWeek(),
            isoYear = date.toWeekBasedIsoYear(),
        )
    }

    suspend fun decrementSacramentInvitationGoal(date: LocalDate) {
        // first() takes only the current emission; when the week has no row, a fresh entity is
        // filled in and saved as new.
        val sacramentInvitationGoal = getSacramentInvitationGoalByDateFlow(date).first() ?: SacramentInvitationGoal()
        sacramentInvitationGoal.isoYear = date.toWeekBasedIsoYear()
        sacramentInvitationGoal.isoWeek = date.toWeekOfWeekBasedYearIsoWeek()
        // There is no lower bound, so a goal of 0 becomes -1, and a null goal stays null.
        sacramentInvitationGoal.goal = sacramentInvitationGoal.goal?.minus(1)
        areaBookDatabaseWrapper.runInTransaction {
            // Running inside a transaction makes the entity save and any writes the sync action
            // service makes commit together.
            syncActionService.saveEntityWithAction(sacramentInvitationGoal, sacramentInvitationGoalDao)
        }
    }

    suspend fun incrementSacramentInvitationGoal(date: LocalDate) {
        val sacramentInvitationGoal = getSacramentInvitationGoalByDateFlow(date).first() ?: SacramentInvitationGoal()
        sacramentInvitationGoal.isoYear = date.toWeekBasedIsoYear()
        sacramentInvitationGoal.isoWeek = date.toWeekOfWeekBasedYearIsoWeek()
        // A null goal becomes 0, not 1, while a set goal of 3 becomes 4.
        sacramentInvitationGoal.goal = sacramentInvitationGoal.goal?.plus(1) ?: 0L
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(sacramentInvitationGoal, sacramentInvitationGoalDao)
        }
    }

    suspend fun saveSacramentInvitationGoal(date: LocalDate, goal: Long) {
        val sacramentInvitationGoal = getSacramentInvitationGoalByDateFlow(date).first() ?: SacramentInvitationGoal()
        sacramentInvitationGoal.isoYear = date.toWeekBasedIsoYear()
        sacramentInvitationGoal.isoWeek = date.toWeekOfWeekBasedYearIsoWeek()
        // Replaces any existing value without a range check, so zero or negative goals are stored
        // as given.
        sacramentInvitationGoal.goal = goal
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(sacramentInvitationGoal, sacramentInvitationGoalDao)
        }
    }
}

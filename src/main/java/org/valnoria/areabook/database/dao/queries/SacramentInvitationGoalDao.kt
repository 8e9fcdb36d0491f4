/*
 * Declares a sync-entity data access contract for SacramentInvitationGoal rows, adding a lookup
 * that streams the goal stored for one ISO week and year.
 */
package org.valnoria.areabook.database.dao.queries

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.dao.BaseSyncEntityDao
import org.valnoria.areabook.database.entities.SacramentInvitationGoal

interface SacramentInvitationGoalDao : BaseSyncEntityDao<SacramentInvitationGoal> {

    abstract fun findByIsoWeekAndIsoYearFlow(isoWeek: Int, isoYear: Int): Flow<SacramentInvitationGoal?>

}

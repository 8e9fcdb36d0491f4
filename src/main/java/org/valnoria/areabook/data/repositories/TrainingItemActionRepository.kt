/*
 * Forwards TrainingItemAction queries to TrainingItemActionDao. The lookup by training item
 * returns null when none exists. The completed list and the completed count both cover rows whose
 * completionTime is not null.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.TrainingItemAction

class TrainingItemActionRepository @Inject constructor() : BaseSyncEntityRepository<TrainingItemAction>(TrainingItemAction::class.java) {
    override fun getDao(): TrainingItemActionDao =
        AreaBookDatabaseService.database.trainingItemActionDao

    suspend fun findByTrainingItemId(id: Long): TrainingItemAction? =
        getDao().findByTrainingItemId(id)

    suspend fun findCompletedActions(): List<TrainingItemAction> =
        getDao().findCompletedActions()

    suspend fun findCompletedActionsCount(): Int =
        getDao().findCompletedActionsCount()
}

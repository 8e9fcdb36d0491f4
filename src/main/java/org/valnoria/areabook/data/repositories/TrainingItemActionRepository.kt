package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.TrainingItemAction

class TrainingItemActionRepository @Inject constructor() : BaseSyncEntityRepository<TrainingItemAction>(TrainingItemAction::class.java) {
    override val dao: TrainingItemActionDao
        get() = AreaBookDatabaseService.database.trainingItemActionDao

    /**
     * The id is the training item's id, not the action's own id.
     */
    suspend fun findByTrainingItemId(id: Long): TrainingItemAction? =
        dao.findByTrainingItemId(id)

    suspend fun findCompletedActions(): List<TrainingItemAction> =
        dao.findCompletedActions()

    /**
     * Counts in SQL without loading rows.
     */
    suspend fun findCompletedActionsCount(): Int =
        dao.findCompletedActionsCount()
}

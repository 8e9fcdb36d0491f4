/*
 * Extends the base sync DAO with one Flow that emits lists of TrainingItemAction entities.
 */
package org.valnoria.areabook.database.dao

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.TrainingItemAction

interface TrainingItemActionDao : BaseSyncEntityDao<TrainingItemAction> {

    fun findCompletedActionsFlow(): Flow<List<TrainingItemAction>>

}

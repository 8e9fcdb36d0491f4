/*
 * Room queries over TrainingItemAction: a single-row lookup by trainingItemId, and two views of
 * completed actions, where completed means completionTime is set.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.TrainingItemAction

@Dao
interface TrainingItemActionDao : BaseSyncEntityDao<TrainingItemAction> {

   @Query("select * from TrainingItemAction where trainingItemId = :id")
   fun findByTrainingItemId(id: Long): TrainingItemAction?

   @Query("select * from TrainingItemAction where completionTime is not null")
   fun findCompletedActions(): List<TrainingItemAction>

   /**
    * Counts the same rows findCompletedActions returns, without loading them.
    */
   @Query("select count(1) from TrainingItemAction where completionTime is not null")
   fun findCompletedActionsCount(): Int

}

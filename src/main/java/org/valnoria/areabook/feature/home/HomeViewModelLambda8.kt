/*
 * Runs one HomeViewModel or view-holder lambda chosen by class id, passing the captured target
 * cast to the type that lambda takes.
 */
package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.training.TrainingItemService

// The class id selects both the lambda to run and the type of the captured value.
class HomeViewModelLambda8(val target: Any?, val classId: Int) : () -> Any? {
  override fun invoke(): Any? =
    when (classId) {
      // If the target's type does not match its id, the cast throws ClassCastException. Any id
      // other than 0 to 3 falls through to the training-item branch.
      0 -> HomeViewModel.taskServiceLambda(target as TaskService)
      1 -> CustomGroupViewHolderBind.customGroupViewHolderLambda(target as CustomGroupViewHolder)
      2 -> HomeViewModel.commitmentServiceLambda(target as CommitmentService)
      3 -> HomeViewModel.quickNoteServiceLambda(target as QuickNoteService)
      else -> HomeViewModel.trainingItemServiceLambda(target as TrainingItemService)
    }
}

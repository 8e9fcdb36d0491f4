/*
 * Forwards a Throwable to one of three error handlers on EventEditViewModel, picked by the
 * `$classId` given at construction.
 */
package org.valnoria.areabook.core.event.edit

class EventEditViewModelLambda2(
    val `this$0`: EventEditViewModel,
    val `$classId`: Int,
) : Function1<Throwable?, Any?> {
    // $classId picks which of the three wrapped error handlers runs
    override operator fun invoke(`it`: Throwable?): Any? {
        return when (`$classId`) {
            0 -> {
                EventEditViewModel.`handleError$lambda$2`(`this$0`, `it`)
            }
            1 -> {
                EventEditViewModel.`handleError$lambda$3`(`this$0`, `it`)
            }
            else -> {
                // The constructor is public and does not check the id, so any id other than 0 or 1
                // ends up here.
                EventEditViewModel.`handleError$lambda$6`(`this$0`, `it`)
            }
        }
    }
}

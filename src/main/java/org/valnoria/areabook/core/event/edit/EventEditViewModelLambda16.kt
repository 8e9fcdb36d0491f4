/*
 * Wraps one of two callbacks as a one-argument function. The secondary constructor used fixes
 * `$classId` and the captured values, and invoke forwards those values plus its argument, cast to
 * the target's types.
 */
package org.valnoria.areabook.core.event.edit

import com.google.firebase.database.FirebaseDatabase
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService

class EventEditViewModelLambda16 private constructor(
    val `$classId`: Int,
    val `$context`: Any,
    val `$onSuccess`: Boolean,
    val `$childPath`: Any,
) : Function1<Any?, Any?> {
    // $classId picks which of the two wrapped lambdas runs
    override operator fun invoke(`it`: Any?): Any? {
        return when (`$classId`) {
            0 -> {
                // The primary constructor is private, so id 0 only comes from the second secondary
                // constructor, and these casts match what it stored.
                EventEditViewModel.`saveEvent$lambda$16`(`$context` as EventEditViewModel, `$onSuccess`, `$childPath` as Function0<Unit>, `it` as SaveEventResult?)
            }
            else -> {
                FirebaseInteractionsService.`handleDatabase$lambda$16`(`$context` as String, `$childPath` as FirebaseInteractionsService, `$onSuccess`, `it` as FirebaseDatabase?)
            }
        }
    }

    /**
     * For id 1 the String goes into `$context` and the service into `$childPath`, so these field
     * names do not describe what they hold.
     */
    constructor(`$childPath`: String, `$onSuccess`: FirebaseInteractionsService, `$onComplete`: Boolean) : this(1, `$childPath`, `$onComplete`, `$onSuccess`)

    constructor(`$this_saveEvent`: EventEditViewModel, `$onComplete`: Boolean, `$onSuccess`: Function0<Unit>) : this(0, `$this_saveEvent`, `$onComplete`, `$onSuccess`)
}

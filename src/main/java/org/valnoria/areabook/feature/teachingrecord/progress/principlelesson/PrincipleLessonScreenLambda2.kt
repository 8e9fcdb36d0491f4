/*
 * Bundles a view model and an event into a no-argument callback that runs one of three event menu
 * actions.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import org.valnoria.areabook.database.entities.Event

// classId selects which lambda body this instance runs
class PrincipleLessonScreenLambda2(val model: PrincipleLessonViewModel, val event: Event, val classId: Int): () -> Any? {
    override fun invoke(): Any? {
        if (classId != 0) {
            // A classId of 1 selects the second action; every other nonzero value, such as 2 or 5,
            // falls through to the third.
            return if (classId != 1) {
                eventMenuThirdAction(model, event)
            } else {
                eventMenuSecondAction(model, event)
            }
        }
        else {
            return eventMenuFirstAction(model, event)
        }
    }
}

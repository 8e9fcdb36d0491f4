/*
 * Wraps two event callbacks in one class. classId 0 sends the view model and event to
 * unreportedLambda8, and any other classId sends them to unreportedLambda9.
 */
package org.valnoria.areabook.feature.unreported

import org.valnoria.areabook.database.entities.Event

class UnreportedScreenLambda5(
    val `$viewModelCallback`: UnreportedViewModel,
    val classId: Int
) : Function1<Event, Unit> {
    override fun invoke(evt: Event) {
        return if (classId != 0) {
            unreportedLambda9(`$viewModelCallback`, evt)
        } else {
            unreportedLambda8(`$viewModelCallback`, evt)
        }
    }
}

/*
 * Builds the event recording how a note was first saved: isGoal true sends Type Goal, false sends
 * Note.
 */
package org.valnoria.areabook.domain.analytics.personplannote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NoteSavedAsGoalOrNoteAnalyticEvent(
    isGoal: Boolean
) : AnalyticEvent("Goal or Note - first created as goal or note") {

    init {
        addAttribute("Type", if (isGoal) "Goal" else "Note")
    }

}

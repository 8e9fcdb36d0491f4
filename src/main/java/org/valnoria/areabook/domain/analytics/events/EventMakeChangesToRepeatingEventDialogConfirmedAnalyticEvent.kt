/*
 * Analytic event for confirming the repeating event changes dialog, recording whether the choice
 * was to change only this event.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventMakeChangesToRepeatingEventDialogConfirmedAnalyticEvent(changeOnlyThisEvent: Boolean) : AnalyticEvent("Event - Make changes to repeating event dialog confirmed") {
    init {
        addAttribute("Only change this event", getHasDataString(changeOnlyThisEvent))
    }
}

/*
 * Analytic event for toggling an event's backup option, recording the new checked state.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventBackupToggledAnalyticEvent(checked: Boolean): AnalyticEvent("Event - Backup Toggled") {
    init {
        addAttribute("Checked", getHasDataString(checked))
    }

}

/*
 * Builds the event for toggling whether a person shows on the progress record, sending only the
 * new checked state.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ShowOnProgressRecordChangedAnalyticEvent(
    checked: Boolean
) : AnalyticEvent("Person - Show On Progress Record Changed") {

    init {
        addAttribute("Checked", getHasDataString(checked))
    }

}

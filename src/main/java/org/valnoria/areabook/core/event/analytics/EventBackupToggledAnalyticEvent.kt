/*
 * Describes an analytic event with category "event" and action "toggle backup", recording the
 * toggle's new state through the Boolean's analytic description.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class EventBackupToggledAnalyticEvent(checked: Boolean) : AnalyticEvent("event", "toggle backup") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

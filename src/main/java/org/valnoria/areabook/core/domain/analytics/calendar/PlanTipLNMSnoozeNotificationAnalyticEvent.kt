/*
 * Builds an analytic event for a tap on the snooze notification and records the chosen option in
 * the Section attribute.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMSnoozeNotificationAnalyticEvent(option: String)
    : AnalyticEvent("plantiplnm", "snooze notif tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Section, option)
    }

    /**
     * These are the expected option values. DISMISS has the same text as the one in the
     * snooze-save event.
     */
    companion object {
        const val ANALYTICS_OPTION_DISMISS = "dismiss"
        const val ANALYTICS_OPTION_UNDO = "undo"
    }
}

/*
 * Builds an analytic event for saving a snooze choice and records the chosen option in the Section
 * attribute, without setting business-event fields.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMSnoozeSaveAnalyticEvent(option: String)
    : AnalyticEvent("plantiplnm", "snooze save tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Section, option)
    }

    /**
     * These are the expected option values, and any other string is stored as given. DISMISS
     * matches the notification event's "dismiss" text exactly.
     */
    companion object {
        const val ANALYTICS_OPTION_DISMISS = "dismiss"
        const val ANALYTICS_OPTION_THIS_EVENING = "this evening"
        const val ANALYTICS_OPTION_TOMORROW_MORNING = "tomorrow morning"
        const val ANALYTICS_OPTION_CHOOSE_DATE_TIME = "choose date time"
    }
}

/*
 * Builds a "tr" drop reminder analytics event whose Value text is the reminder type's label from
 * the extension below.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType

class TeachingRecordDropReminderAnalyticEvent(reminderNotificationType: ReminderNotificationType) :
    AnalyticEvent("tr", "drop reminder") {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, reminderNotificationType.analyticDescription)
    }
}

/**
 * Covers every reminder type with no else branch, so a new type must get a label here before this
 * compiles.
 */
val ReminderNotificationType.analyticDescription: String
    get() {
        return when (this) {
            ReminderNotificationType.SIX_MONTHS -> "6 months"
            ReminderNotificationType.ONE_YEAR -> "1 year"
            ReminderNotificationType.CUSTOM -> "Custom"
        }
    }

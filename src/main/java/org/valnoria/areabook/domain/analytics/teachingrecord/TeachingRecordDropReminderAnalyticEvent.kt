/*
 * Builds the drop reminder event, recording the chosen reminder interval as a readable label in a
 * single "Reminder" attribute.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordDropReminderAnalyticEvent(
    reminderNotificationType: ReminderNotificationType,
) : AnalyticEvent("Teaching Record - Drop reminder") {
    init {
        addAttribute("Reminder", getReminderNotificationTypeDescription(reminderNotificationType))
    }

    /**
     * The when has no else branch, so adding a ReminderNotificationType value fails compilation
     * until a label is added here.
     */
    private fun getReminderNotificationTypeDescription(reminderNotificationType: ReminderNotificationType): String = when (reminderNotificationType) {
        ReminderNotificationType.SIX_MONTHS -> "6 months"
        ReminderNotificationType.ONE_YEAR -> "1 year"
        ReminderNotificationType.CUSTOM -> "Custom"
    }
}

/*
 * Pairs a non-null reminder notification type with a label, and its text form is that label alone.
 */
package org.valnoria.areabook.feature.teachingrecord.drop

import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType

class ReminderNotificationTypeSpinnerValue(val reminderNotificationType: ReminderNotificationType, private val displayName: String) {
    override fun toString(): String {
        return displayName
    }
}

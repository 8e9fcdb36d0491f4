/*
 * Pairs a reminder notification type with a label, and toString returns only that label for
 * display.
 */
package org.valnoria.areabook.view.people.drop

import org.valnoria.areabook.data.dto.people.drop.ReminderNotificationType

class ReminderNotificationTypeSpinnerValue (
    val reminderNotificationType: ReminderNotificationType,
    private val displayName: String) {

    override fun toString(): String {
        return displayName
    }

}

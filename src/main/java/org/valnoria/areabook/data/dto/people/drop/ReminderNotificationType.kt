/*
 * Names the three reminder choices held in DropPersonInfo.reminderNotificationType.
 */
package org.valnoria.areabook.data.dto.people.drop

@Suppress("unused")
enum class ReminderNotificationType {

    SIX_MONTHS,
    ONE_YEAR,
    CUSTOM
}

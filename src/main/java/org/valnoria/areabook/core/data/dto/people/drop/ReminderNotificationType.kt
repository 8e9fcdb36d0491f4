/*
 * Enumerates the three reminder choices that DropPersonInfo.reminderNotificationType can hold.
 */
package org.valnoria.areabook.core.data.dto.people.drop

enum class ReminderNotificationType() {
    SIX_MONTHS(),
    ONE_YEAR(),
    CUSTOM(),
}

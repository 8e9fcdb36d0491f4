/*
 * Turns a stored minute offset into display text. Zero shows the given at-time label and null
 * shows the none string. Any other value is reduced to its largest whole unit and formatted as a
 * plural.
 */
package org.valnoria.areabook.core.notification

import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString

fun Long?.getNotificationTimeDisplayFromMinutes(atTimeDisplay: String): String {
    if (this != null && this == 0.toLong()) {
        return atTimeDisplay
    } else if (this == null) {
        return R.string.none.toResourceString()
    }

    val notificationTime = this.getNotificationTimeFromMinutes()
    val resId = when(notificationTime.timeUnit) {
        TimeUnit.DAYS -> R.plurals.days_before_amount
        TimeUnit.HOURS -> R.plurals.hours_before_amount
        else -> R.plurals.minutes_before_amount
    }

    // The amount serves as both the plural count and the format argument.
    return resId.toQuantityString(notificationTime.timeAmount.toInt(), notificationTime.timeAmount.toInt())
}

/**
 * Uses days when the value divides evenly by 1440, else hours when it divides by 60, else minutes.
 * So 2880 gives 2 DAYS, 120 gives 2 HOURS and 90 gives 90 MINUTES.
 */
fun Long.getNotificationTimeFromMinutes(): NotificationTime {
    if (this == 0L) {
        return NotificationTime(0, TimeUnit.MINUTES)
    }

    if (this % (60*24) == 0L) {
        return NotificationTime(TimeUnit.MINUTES.toDays(this), TimeUnit.DAYS)
    }

    if (this % 60 == 0L) {
        return NotificationTime(TimeUnit.MINUTES.toHours(this), TimeUnit.HOURS)
    }

    return NotificationTime(this, TimeUnit.MINUTES)
}

/*
 * Holds a reminder offset as an amount and a unit, and converts it back to minutes.
 */
package org.valnoria.areabook.core.notification

import java.util.concurrent.TimeUnit

class NotificationTime(val timeAmount: Long, val timeUnit: TimeUnit) {
    fun getMinutes(): Long {
        // Any unit other than DAYS or HOURS is taken as minutes; for example, 2 DAYS gives 2880.
        return when (this.timeUnit) {
            TimeUnit.DAYS -> timeAmount * 24 * 60
            TimeUnit.HOURS -> timeAmount * 60
            else -> timeAmount
        }
    }
}

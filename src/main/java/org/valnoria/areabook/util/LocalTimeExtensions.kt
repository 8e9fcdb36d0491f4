/*
 * Rounds a time down to a multiple of the given minutes within its hour and drops seconds, so
 * 10:37:45 with 15 gives 10:30; passing 0 throws ArithmeticException.
 */
package org.valnoria.areabook.util

import java.time.LocalTime
import java.time.temporal.ChronoUnit

fun LocalTime.toNearestMinutes(minutes:Int): LocalTime {
    return this.truncatedTo(ChronoUnit.HOURS).plusMinutes((minutes * (minute / minutes)).toLong())
}

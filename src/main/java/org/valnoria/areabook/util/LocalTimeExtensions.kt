package org.valnoria.areabook.util

import `j$`.time.LocalTime
import `j$`.time.temporal.ChronoUnit

fun LocalTime.toNearestMinutes(minutes:Int): LocalTime {
    return this.truncatedTo(ChronoUnit.HOURS).plusMinutes((minutes * (minute / minutes)).toLong())
}

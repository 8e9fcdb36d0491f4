/*
 * Maps a unit's bishop title id to string resources for bishop or branch president, and formats
 * bishop names and sacrament meeting start times for display. Any title id other than the two
 * known ones, including null, is logged and falls back to the bishop strings. Blank or unparseable
 * times yield null.
 */
package org.valnoria.areabook.core.ui.churchunits

import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun Long?.bishopTitleToStringRes(): Int =
    when (this) {
        BISHOP_TITLE_ID -> R.string.bishop
        BRANCH_PRESIDENT_TITLE_ID -> R.string.branch_president
        else -> {
            Logs.e("Received unknown local info bishop title id: $this")
            R.string.bishop
        }
    }

fun Long?.bishopTitleToTitledNameStringRes(): Int =
    when (this) {
        BISHOP_TITLE_ID -> R.string.bishop_titled_name
        BRANCH_PRESIDENT_TITLE_ID -> R.string.branch_president_titled_name
        else -> {
            Logs.e("Received unknown local info bishop title id: $this")
            R.string.bishop_titled_name
        }
    }

/**
 * A null name gives the unknown-bishop string whatever the title id; otherwise the name is passed
 * to the titled-name resource, so title id 12 picks branch_president_titled_name.
 */
fun String?.formatBishopName(bishopTitleId: Long?): String {
    return if (this == null) {
        R.string.bishop_unknown.toResourceString()
    } else {
        bishopTitleId.bishopTitleToTitledNameStringRes().toResourceString(this)
    }
}

fun String?.formatChurchStartTime() =
    if (!this.isNullOrBlank()) {
        try {
            // Only 12-hour text such as "10:30 AM" parses; the US locale fixes the AM/PM markers,
            // and other text throws ParseException, which is caught below.
            val sacramentMeetingFormat = SimpleDateFormat("hh:mm a", Locale.US)
            val localTime = sacramentMeetingFormat.parse(this)?.time?.toLocalTime()?.formatShort()
            localTime
        } catch (e: ParseException) {
            Logs.e("Local info sacrament meeting time in invalid format: ${this}")
            null
        }
    } else {
        null
    }

private const val BISHOP_TITLE_ID = 4L
private const val BRANCH_PRESIDENT_TITLE_ID = 12L

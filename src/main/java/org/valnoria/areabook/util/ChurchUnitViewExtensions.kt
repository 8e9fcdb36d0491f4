/*
 * Formats meeting start times and picks string resources for a unit leader's title. Unknown title
 * ids are logged and fall back to the bishop strings.
 */
package org.valnoria.areabook.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.valnoria.areabook.R
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.util.toResourceString

private const val BISHOP_TITLE_ID = 4L
private const val BRANCH_PRESIDENT_TITLE_ID = 12L

/**
 * Parses a 12-hour US time such as "09:00 AM". Null or blank input gives null. Input that cannot
 * be parsed is logged and also gives null.
 */
fun String?.formatChurchStartTime(): String? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("hh:mm a", Locale.US)
    return try {
        val date = format.parse(this)
        date.time.toLocalDateTime().formatTime()
    } catch (e: ParseException) {
        Logs.e("Local info sacrament meeting time in invalid format: $this")
        null
    }
}

/**
 * A null name gives the unknown-bishop string. Otherwise the name is filled into the title's
 * template, so id 12 selects the branch president template.
 */
fun String?.formatBishopName(titleId: Long?): String =
    if (this == null) {
        R.string.bishop_unknown.toResourceString()
    } else {
        titleId.bishopTitleToTitledNameStringRes().toResourceString(this)
    }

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

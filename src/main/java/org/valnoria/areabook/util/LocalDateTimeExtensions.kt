/*
 * Turns a LocalDateTime into epoch milliseconds in the device's default time zone, then formats
 * those milliseconds as full date-time text or as time-only text through Android DateUtils.
 */
package org.valnoria.areabook.util

import android.text.format.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateTime

/**
 * In a daylight-saving gap ZonedDateTime.of moves the time later by the gap length, and in an
 * overlap it keeps the earlier offset.
 */
fun LocalDateTime.toMilliseconds() =
    ZonedDateTime.of(this, ZoneId.systemDefault()).toInstant().toEpochMilli()

fun LocalDateTime.format() =
    this.toMilliseconds().formatDateTime()

fun LocalDateTime.formatTime(): String =
    DateUtils.formatDateTime(applicationContext, toMilliseconds(), DateUtils.FORMAT_SHOW_TIME)

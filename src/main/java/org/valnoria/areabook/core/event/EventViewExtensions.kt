/*
 * Turns event data into display values: whether status drawables apply right now, localized labels
 * for finding approaches and repeat types, and an event's time text. The drawable checks compare
 * the stored epoch-millisecond start time with Instant.now(), so their results change as time
 * passes.
 */
package org.valnoria.areabook.core.event

import android.content.Context
import java.time.Instant
import org.valnoria.areabook.core.event.R as CoreR
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.isAllDayBetweenGivenDate
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Event

/**
 * True only for a teaching event that starts later than now and has isConfirmed exactly true. A
 * null start time or a null isConfirmed gives false.
 */
val Event.shouldShowConfirmedStatusDrawable
    get() = startTime?.let {
        isTeachingEvent() &&
                it > Instant.now().toEpochMilli() &&
                isConfirmed == true
    } ?: false

/**
 * True for a non-backup teaching or contact event whose start time has already passed. The
 * comparison is strict, so a start equal to the current millisecond gives false.
 */
val Event.shouldShowEventStatusDrawable
    get() = startTime
        ?.let { !isBackup && isTeachingOrContactEvent() && it < Instant.now().toEpochMilli() }
        ?: false

val FindingApproach.displayName
    get() = when (this) {
        FindingApproach.ContactingInPublic -> CoreR.string.contacting_in_public.toResourceString()
        FindingApproach.Service -> CoreR.string.service.toResourceString()
        FindingApproach.SocialMedia -> CoreR.string.social_media.toResourceString()
        FindingApproach.FamilyHistory -> CoreR.string.family_history.toResourceString()
        FindingApproach.EnglishClass -> CoreR.string.english_class.toResourceString()
        FindingApproach.HomeToHomeContacting -> CoreR.string.home_to_home_contacting.toResourceString()
        FindingApproach.Other -> CoreR.string.other.toResourceString()
    }

/**
 * When both ends are present, a local unit activity that isAllDayBetweenGivenDate reports as all
 * day. Every other event gets the formatted start-to-end range.
 */
fun Event.toFormattedTimeText(context: Context): String {
    val start = startTime
    val end = endTime
    // A missing start or end is logged, and then whichever timestamp exists is formatted on its
    // own. If neither exists, the unknown string is returned.
    if (start == null || end == null) {
        Logs.e(IllegalStateException("event $id with start $start and end $end has a null value"))
        return start?.formatDateTime()
            ?: end?.formatDateTime()
            ?: CoreR.string.unknown.toResourceString()
    }

    return if (eventType == EventType.LOCAL_UNIT_ACTIVITY && start.isAllDayBetweenGivenDate(end)) {
        CoreR.string.all_day.toResourceString()
    } else {
        formatTimeRange(context, start, end)
    }
}

/**
 * A RepeatType not listed here throws IllegalStateException through error() instead of getting a
 * label.
 */
val RepeatType.displayName
    get() = when (this) {
        RepeatType.NO_REPEAT -> CoreR.string.does_not_repeat.toResourceString()
        RepeatType.DAY -> CoreR.string.every_day.toResourceString()
        RepeatType.WEEK -> CoreR.string.every_week.toResourceString()
        RepeatType.MONTH -> CoreR.string.every_month.toResourceString()
        RepeatType.YEAR -> CoreR.string.every_year.toResourceString()
        else -> error("$this does not support displayName")
    }

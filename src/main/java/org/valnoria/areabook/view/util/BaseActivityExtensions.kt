/*
 * Extension helpers on BaseActivity that open the add-event and add-sacrament-attendance screens,
 * optionally tied to a person id, and compute a bottom sheet peek height from the window size.
 */
package org.valnoria.areabook.view.util

import android.util.DisplayMetrics
import java.time.Instant
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.sacramentattendance.EditSacramentAttendanceActivity

/**
 * Teaching events go through the ForDate entry point while contact attempts below use ForTime;
 * both pass the epoch millis taken at the moment of the call.
 */
fun BaseActivity.moveToAddTeachingEvent() {
    EventActivity.startAddEventForDate(this, Instant.now().toEpochMilli(), EventType.TEACHING)
}

fun BaseActivity.moveToAddTeachingEventForPerson(personId: String) {
    EventActivity.startAddEventForDateForPerson(this, personId, Instant.now().toEpochMilli(), EventType.TEACHING)
}

fun BaseActivity.moveToAddContactAttempt() {
    EventActivity.startAddEventForTime(this, Instant.now().toEpochMilli(), EventType.ATTEMPT)
}

fun BaseActivity.moveToAddContactAttemptForPerson(personId: String) {
    EventActivity.startAddEventForTimeForPerson(this, personId, Instant.now().toEpochMilli(), EventType.ATTEMPT)
}

fun BaseActivity.moveToAddSacramentAttendance() {
    EditSacramentAttendanceActivity.startAddSacramentAttendance(this)
}

fun BaseActivity.moveToAddSacramentAttendanceForPerson(personId: String) {
    EditSacramentAttendanceActivity.startAddSacramentAttendanceForPerson(this, personId)
}

/**
 * percentOfWindowHeight is a percentage, not a fraction: 25f on a default display 2000 px high
 * gives 500 px, and the result never drops below the bottom_sheet_min_peek_height dimension.
 */
fun BaseActivity.getBottomSheetPeekHeight(percentOfWindowHeight: Float): Int {
    val minimumPersonPeekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_min_peek_height)

    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    val percentPeekHeight = (metrics.heightPixels * (percentOfWindowHeight / 100)).toInt()

    return maxOf(minimumPersonPeekHeight, percentPeekHeight)
}

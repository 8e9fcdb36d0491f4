/*
 * Computes per-event display values for a calendar view: the repeat text color, whether to show a
 * status drawable, and the time label. "Now" comes from the injected `Clock` rather than the
 * system clock, so time-based checks follow whatever clock is supplied.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import androidx.annotation.ColorInt
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.util.Logs

class EventViewUtil @Inject constructor(private val clock: Clock) {

    /**
     * Returns a resolved color int: the error color when the repeat has ended, otherwise `gray30`.
     */
    @ColorInt
    fun getRepeatTextColor(context: Context, endOfRepeat: Boolean): Int {
        if (endOfRepeat) {
            return R.color.error.toColorInt(context)
        }

        return R.color.gray30.toColorInt(context)
    }

    /**
     * Returns false when `startTime` is null. Otherwise the event must be non-backup, a teaching
     * or contact event, and have a start time strictly before `clock.millis()`, which means
     * `startTime` is compared as epoch milliseconds.
     */
    fun shouldShowEventStatusDrawable(event: Event): Boolean {
        event.startTime?.let { startTime ->
            return !event.isBackup && event.isTeachingOrContactEvent() && startTime < clock.millis()
        }
        
        return false
    }

    fun formatTimeText(event: Event): String {
        val start = event.startTime
        val end = event.endTime
        // When either end is missing, an error is logged first, then the label falls back to the
        // start time, then to the end time, and finally to the "unknown" string.
        if (start != null && end != null) return formatTimeRange(applicationContext, start, end)
        Logs.e(IllegalStateException("event ${event.id} with start $start and end $end has a null value trying to show on ABP calendar"))
        if (start != null) return start.formatDateTime()
        if (end != null) return end.formatDateTime()
        return R.string.unknown.toResourceString()
    }
}

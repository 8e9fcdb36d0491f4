/*
 * Formats a due or completed timestamp for display and picks the color that signals its state. In
 * both functions a completed time wins over a due time.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant
import org.valnoria.areabook.R
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.toLocalDate

fun getDateMessage(dueDate: Long?, completedDate: Long?, showLabel: Boolean = false): String? {
    val dateMillis: Long? = completedDate ?: dueDate
    return dateMillis?.let {
        var dateMessage = it.formatDateTime(applicationContext, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)
        // The label follows whichever date was formatted: completed text if completedDate is set,
        // else due text. With showLabel false the bare formatted date is returned.
        dateMessage = if (showLabel && completedDate != null)
            R.string.completed_on_date.toResourceString(dateMessage)
        else if (showLabel && dueDate != null)
            R.string.due_on_date.toResourceString(dateMessage)
        else dateMessage
        dateMessage
    }
}

fun getDateColor(context: Context, dueDate: Long?, completedDate: Long?): Int {
    val currentDateMillis = Instant.now().toEpochMilli()
    return if (completedDate != null) {
        R.color.success.toColorInt(context)
    } else {
        dueDate?.let {
            val currentDate = it.toLocalDate()
            val dateMillis = currentDateMillis.toLocalDate()
            // Example: due at 18:00 today with now at 10:00 gives warning. Any moment past the due
            // millis gives error, even on the same day, because that branch is checked first.
            when {
                currentDateMillis > it -> R.color.error.toColorInt(context)
                dateMillis == currentDate -> R.color.warning.toColorInt(context)
                else -> R.color.text_medium_emphasis.toColorInt(context)
            }
        } ?: R.color.text_medium_emphasis.toColorInt(context)
    }
}

/*
 * Turns optional due and completion timestamps, given in epoch milliseconds, into a display colour
 * and an optional date string. In both, a completion date takes precedence over a due date.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.time.Instant
import org.valnoria.areabook.core.extensions.formatDateTimeOptionalYear
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun getDateColor(dueDate: Long?, completedDate: Long?): Color {
    val currentDateTime = Instant.now().toEpochMilli()
    // A completion date wins whatever the due date is.
    return if (completedDate != null) {
        LocalExtendedColorScheme.current.success.color
    } else if (dueDate != null) {
        val dueLocalDate = dueDate.toLocalDate()
        // This compares exact milliseconds, so a task due earlier today is already past due and
        // gets the error colour, not the warning colour.
        if (currentDateTime > dueDate) {
            MaterialTheme.colorScheme.error
        } else if (currentDateTime.toLocalDate() == dueLocalDate) {
            LocalExtendedColorScheme.current.warning.color
        } else {
            MaterialTheme.colorScheme.onSurface
        }
    } else {
        MaterialTheme.colorScheme.onSurface
    }
}

fun getDateMessage(dueDate: Long?, completedDate: Long?, showLabel: Boolean = false): String? {
    // Returns null only when both timestamps are null.
    return if (completedDate != null || dueDate != null) {
        val dateTimeAsString = completedDate?.formatDateTimeOptionalYear(applicationContext)
            ?: dueDate?.formatDateTimeOptionalYear(applicationContext)
        // With showLabel set, the formatted date is placed inside a completed-on or due-on
        // resource string. Without it, the bare date is returned.
        if (showLabel && completedDate != null) {
            org.valnoria.areabook.core.ui.R.string.completed_on_date.toResourceString(dateTimeAsString)
        } else if (showLabel) {
            org.valnoria.areabook.core.ui.R.string.due_on_date.toResourceString(dateTimeAsString)
        } else {
            dateTimeAsString
        }
    } else {
        null
    }
}

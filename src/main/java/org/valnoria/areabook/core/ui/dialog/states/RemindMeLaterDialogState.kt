package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Stores eventId and eventStartTime; handleEventSnooze also needs an occurrenceId and a snooze
 * length in minutes.
 */
class RemindMeLaterDialogState(
    val title: String = R.string.remind_me_later.toResourceString(),
    val eventId: String,
    val eventStartTime: Long,
    val handleEventSnooze: (eventId: String, occurrenceId: String, eventStartTime: Long, snoozeMinutes: Int) -> Unit,
) : DialogState()

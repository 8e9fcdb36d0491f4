package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Stores eventId and eventStartTime; handleEventSnooze gets the chosen option's analytics name and
 * the notification time (null when the reminder is dismissed).
 */
class RemindMeLaterDialogState(
    val title: String = R.string.remind_me_later.toResourceString(),
    val eventId: String,
    val eventStartTime: Long,
    val handleEventSnooze: (analyticsOption: String, eventId: String, eventStartTime: Long, notificationTime: Long?) -> Unit,
) : DialogState()

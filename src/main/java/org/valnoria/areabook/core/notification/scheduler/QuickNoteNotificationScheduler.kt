/*
 * Contract for scheduling quick-note notifications and sending them for one note id.
 */
package org.valnoria.areabook.core.notification.scheduler

interface QuickNoteNotificationScheduler {

    suspend fun scheduleNotification(forceReschedule: Boolean)

    suspend fun sendNotifications(quickNoteId: String)
}

const val QUICK_NOTE_ID_INTENT_EXTRA = "QUICK_NOTE_ID_INTENT_EXTRA"

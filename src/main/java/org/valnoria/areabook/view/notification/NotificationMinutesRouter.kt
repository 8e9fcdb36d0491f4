/*
 * Lets the presenter read the starting minute count and hand back the chosen one.
 */
package org.valnoria.areabook.view.notification

interface NotificationMinutesRouter {
    fun getNotificationMinutes(): Long?
    fun returnNotificationMinutes(notificationMinutes: Long?)
}

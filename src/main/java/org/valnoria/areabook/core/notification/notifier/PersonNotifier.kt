/*
 * Declares a suspending request-reminder notification whose data map may carry null values.
 */
package org.valnoria.areabook.core.notification.notifier

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

interface PersonNotifier {

    suspend fun sendRequestReminderNotification(data: Map<String, String?>, pushMessageNotificationInfo: PushMessageNotificationInfo)

}

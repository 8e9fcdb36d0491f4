/*
 * Declares how an interaction notification is sent from string data and push-message info.
 */
package org.valnoria.areabook.core.notification.notifier

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

interface InteractionNotifier {

    fun sendInteractionNotification(data: Map<String, String>, pushMessageNotificationInfo: PushMessageNotificationInfo)

}

/*
 * Declares how a notification is sent when a baptism form's member record was not created.
 */
package org.valnoria.areabook.core.notification.notifier

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

interface BaptismFormNotifier {

    fun sendMemberRecordNotCreatedNotification(data: Map<String, String>, pushMessageNotificationInfo: PushMessageNotificationInfo)

}

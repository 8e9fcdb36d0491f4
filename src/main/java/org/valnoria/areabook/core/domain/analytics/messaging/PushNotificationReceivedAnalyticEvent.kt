/*
 * Reports that a push notification arrived, flagged as a business event. The message type's name
 * is always attached. The notified person ID defaults to null and is added only when it is
 * supplied.
 */
package org.valnoria.areabook.core.domain.analytics.messaging

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType

class PushNotificationReceivedAnalyticEvent(
    pushMessageType: PushMessageType,
    personIdNotified: String? = null,
) : AnalyticEvent("push notification", "received") {

    init {
        businessEvent = true
        businessEventName = "Push Notification - Received"
        addTextAttribute(AnalyticTextAttribute.Value, pushMessageType.name)
        personIdNotified?.let { addTextAttribute(AnalyticTextAttribute.PersonId, it) }
    }

}

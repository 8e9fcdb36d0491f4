/*
 * Reports that a push notification was opened, marking it as a business event with its own display
 * name. Each of the three optional fields of the notification info (message type, notified person
 * ID, button type) is attached only when it is non-null. A notification with none of them set
 * carries no text attributes.
 */
package org.valnoria.areabook.core.domain.analytics.messaging

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

class PushNotificationOpenedAnalyticEvent(
    pushMessageNotificationInfo: PushMessageNotificationInfo,
) : AnalyticEvent("push notification", "opened") {

    init {
        businessEvent = true
        businessEventName = "Push Notification - Opened"

        pushMessageNotificationInfo.pushMessageType?.let { pushMessageType ->
            addTextAttribute(AnalyticTextAttribute.Value, pushMessageType.name)
        }

        pushMessageNotificationInfo.personIdNotified?.let { personIdnotified ->
            addTextAttribute(AnalyticTextAttribute.PersonId, personIdnotified)
        }

        // For both the message type and the button type, the name property is sent rather than an
        // analytic description.
        pushMessageNotificationInfo.buttonType?.let { buttonType ->
            addTextAttribute(AnalyticTextAttribute.Item, buttonType.name)
        }

    }
}

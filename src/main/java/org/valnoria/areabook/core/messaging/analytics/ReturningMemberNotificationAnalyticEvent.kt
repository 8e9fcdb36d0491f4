/*
 * Describes an analytic event flagged as a business event, built with fixed identifying strings,
 * which records the given person id as a text attribute.
 */
package org.valnoria.areabook.core.messaging.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReturningMemberNotificationAnalyticEvent(
    personId: String,
) : AnalyticEvent("message", "rtrn mbr added") {

    override var businessEvent = true
    override var businessEventName = "Show Returning Member Added Notification"

    /**
     * Runs during construction, so every instance already carries the person id.
     */
    init {
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
    }

}

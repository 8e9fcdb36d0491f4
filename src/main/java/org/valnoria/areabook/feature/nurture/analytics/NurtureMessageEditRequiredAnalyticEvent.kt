/*
 * Posted when a message still has replacement variables and must be edited before sharing; the
 * message type description goes into Value and the contact type's analytic description into Type.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.ContactType

internal class NurtureMessageEditRequiredAnalyticEvent(contactType: ContactType, messageType: String) : AnalyticEvent("nurture", "message edit required") {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, messageType)
        addTextAttribute(AnalyticTextAttribute.Type, contactType.getAnalyticDescription())
    }
}

/*
 * Posted after each share of a nurture message; it is flagged as a business event under its own
 * name and records message type, contact type, recipient status and language id as text
 * attributes.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.people.PersonStatus

internal class NurtureMessageSharedAnalyticEvent(contactType: ContactType, messageType: String, personStatus: PersonStatus?, languageId: Long?) : AnalyticEvent("nurture", "message shared") {
    init {
        businessEvent = true
        businessEventName = "Nurture - Message shared"
        addTextAttribute(AnalyticTextAttribute.Value, messageType)
        addTextAttribute(AnalyticTextAttribute.Type, contactType.getAnalyticDescription())
        // A share with no recipient has no status, so this attribute falls back to Unknown.
        addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
        addTextAttribute(AnalyticTextAttribute.Info1, "Language ID: ${languageId}")
    }
}

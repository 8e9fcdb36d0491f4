/*
 * Builds a "person" analytics event for a preferred contact method change. The contact type may be
 * null, and getAnalyticDescription is called on it as a nullable receiver to produce the Type
 * text.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ContactType

class PreferredContactMethodChangedAnalyticEvent(contactType: ContactType?) :
    AnalyticEvent("person", "preferred contact method change") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, contactType.getAnalyticDescription())
    }
}

/*
 * Records a change of the default contact type as a "setting" event. The type's toString output
 * goes in the Type attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ContactType

class ChangeDefaultContactTypeAnalyticsEvent(
    contactType: ContactType,
): AnalyticEvent(
    "setting",
    "contact type",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, contactType.toString())
    }
}

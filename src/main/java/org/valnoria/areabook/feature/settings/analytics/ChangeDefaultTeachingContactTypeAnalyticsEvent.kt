/*
 * Records a change of the default teaching contact type. The type's toString output goes in the
 * Type attribute under the "teach contact type" action.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ContactType

class ChangeDefaultTeachingContactTypeAnalyticsEvent(
    contactType: ContactType,
): AnalyticEvent(
    "setting",
    "teach contact type",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, contactType.toString())
    }
}

/*
 * Analytic event labeled "filter" and "check toggle" that records which person filter toggle type
 * was changed, together with the checked value passed in.
 */
package org.valnoria.areabook.feature.people.analytics.filter

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType

class PersonFilterToggleAnalyticEvent(
    type: PersonFilterToggleType,
    checked: Boolean,
) : AnalyticEvent("filter", "check toggle") {
    init {
        // Both attributes are added at construction, so every instance carries them. Their texts
        // come from the imported analyticDescription extensions.
        addTextAttribute(AnalyticTextAttribute.Item, type.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}

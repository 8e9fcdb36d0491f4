/*
 * Builds a "tr" analytics event for a drop reason. The person status description goes in Value,
 * and Info1 carries "Entire Household: " followed by the Boolean flag's analyticDescription.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordDropReasonAnalyticEvent(personStatus: PersonStatus, isEntireHousehold: Boolean) :
    AnalyticEvent("tr", "drop reason") {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, personStatus.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Info1, "Entire Household: ${isEntireHousehold.analyticDescription}")
    }
}

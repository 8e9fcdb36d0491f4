/*
 * Defines the "tr" analytics event "view all sacrament attendance", which carries only a Status
 * attribute. A null person status is sent as "Unknown".
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordViewAllSacramentAttendanceTappedAnalyticEvent(
    personStatus: PersonStatus?,
) : AnalyticEvent("tr", "view all sacrament attendance") {
    init {
        addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
    }
}

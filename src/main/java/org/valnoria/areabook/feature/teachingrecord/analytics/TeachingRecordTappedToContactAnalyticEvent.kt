/*
 * Defines the "tr" analytics event "contact tap". Its constructor records the contact type's
 * analytic description under Type and the person's status under Status.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTappedToContactAnalyticEvent(
    contactType: ContactType,
    personStatus: PersonStatus?,
) : AnalyticEvent("tr", "contact tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, contactType.analyticDescription)
        // A null person status is written as "Unknown" rather than skipped, so the Status
        // attribute is always added.
        addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
    }
}

/*
 * Analytic event labeled "ppl list" and "quick filter section tap" that records which person
 * filter section type was tapped.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType

class PeopleListQuickFilterSectionFilterTappedAnalyticEvent(type: PersonFilterSectionType) : AnalyticEvent("ppl list", "quick filter section tap") {
    init {
        // The section text comes from the analyticDescription extension imported from the filter
        // analytics package.
        addTextAttribute(AnalyticTextAttribute.Section, type.analyticDescription)
    }
}

/*
 * Analytic event labeled "ppl list" and "quick filter toggle tap" that records which person filter
 * toggle type was tapped.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType

class PeopleListQuickFilterToggleFilterTappedAnalyticEvent(type: PersonFilterToggleType) : AnalyticEvent("ppl list", "quick filter toggle tap") {
    init {
        // The item text comes from the analyticDescription extension imported from the filter
        // analytics package.
        addTextAttribute(AnalyticTextAttribute.Item, type.analyticDescription)
    }
}

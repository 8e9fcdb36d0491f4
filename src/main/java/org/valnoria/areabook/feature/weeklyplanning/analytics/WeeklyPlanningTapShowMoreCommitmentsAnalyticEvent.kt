/*
 * Business event for tapping show more commitments on a person in weekly planning; only the
 * person's id is taken from the container and sent as the PersonId attribute.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer

class WeeklyPlanningTapShowMoreCommitmentsAnalyticEvent(person: PersonFullNameAndStatusContainer) : AnalyticEvent("wp", "tap show more commitments") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Show More Commitments"
        addTextAttribute(AnalyticTextAttribute.PersonId, person.id)
    }
}

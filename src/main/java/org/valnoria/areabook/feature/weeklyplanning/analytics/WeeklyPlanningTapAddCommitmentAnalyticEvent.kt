/*
 * Business analytics event for tapping add commitments on a person in weekly planning; it takes
 * only the id from the person container and sends it as the PersonId text attribute.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer

class WeeklyPlanningTapAddCommitmentAnalyticEvent(person: PersonFullNameAndStatusContainer) : AnalyticEvent("wp", "tap add commitments") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Add Commitments"
        addTextAttribute(AnalyticTextAttribute.PersonId, person.id)
    }
}

/*
 * Business event for opening a person's teaching record from weekly planning, always tagged with
 * the list category and person id, and with the person's status and the potential-list kind when
 * each is present.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.PotentialViewListType

class WeeklyPlanningTapTeachingRecordAnalyticEvent(
    person: PersonFullNameAndStatusContainer,
    weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?,
    listType: PotentialViewListType? = null,
) : AnalyticEvent("wp", "tap teaching record") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Tap Teaching Record"
        addTextAttribute(AnalyticTextAttribute.Value, weeklyPlanningListType.toString())
        addTextAttribute(AnalyticTextAttribute.PersonId, person.id)
        // A null status adds no Status attribute; otherwise the status is sent through its
        // analyticDescription.
        person.status?.let { status -> addTextAttribute(AnalyticTextAttribute.Status, status.analyticDescription) }
        // The list kind is sent as its name and skipped when the default null is kept, so callers
        // outside the potential lists can leave it out.
        listType?.let { listType -> addTextAttribute(AnalyticTextAttribute.Type, listType.name) }
    }
}

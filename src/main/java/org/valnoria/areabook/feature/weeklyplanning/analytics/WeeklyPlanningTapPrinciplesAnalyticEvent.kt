/*
 * Non-business analytics event for tapping a person's principles, tagged with the person's id and
 * the weekly planning list category the tap came from.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

class WeeklyPlanningTapPrinciplesAnalyticEvent(person: PersonFullNameAndStatusContainer, weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?) : AnalyticEvent("wp", "tap principles") {
    init {
        addTextAttribute(AnalyticTextAttribute.PersonId, person.id)
        // A null category becomes the literal text "null".
        addTextAttribute(AnalyticTextAttribute.Value, weeklyPlanningListType.toString())
    }
}

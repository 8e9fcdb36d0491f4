/*
 * Gives implementers a default method that builds the teaching-record event and posts it through
 * Analytics.postEvent, so screens only need to implement the interface and call it.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.PotentialViewListType

interface WeeklyPlanningTeachingRecordAnalyticEventMonitor {
    /**
     * Posts right away on each call; listType defaults to null, the same as the event's own
     * default, so omitting it adds no Type attribute.
     */
    fun handleTeachingRecordAnalytic(
        person: PersonFullNameAndStatusContainer,
        weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?,
        listType: PotentialViewListType? = null,
    ) {
        Analytics.postEvent(WeeklyPlanningTapTeachingRecordAnalyticEvent(person, weeklyPlanningListType, listType))
    }
}

/*
 * Builds the analytics event for tapping view lesson plans in the wp category, and records the
 * given people-list category as its value attribute.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

class WeeklyPlanningViewLessonPlansAnalyticEvent(
    weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?,
) : AnalyticEvent(
    category = "wp",
    action = "tap view lesson plans",
) {

    init {
        // A null category type is recorded as the text "null".
        addTextAttribute(AnalyticTextAttribute.Value, weeklyPlanningListType.toString())
    }

}

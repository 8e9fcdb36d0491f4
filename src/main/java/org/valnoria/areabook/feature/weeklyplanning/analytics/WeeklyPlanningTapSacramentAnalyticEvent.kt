/*
 * Non-business event for tapping the sacrament entry in a weekly planning list, carrying the
 * sacrament count and the list category.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

class WeeklyPlanningTapSacramentAnalyticEvent(sacramentCount: Int, weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?) : AnalyticEvent("wp", "tap on sacrament") {
    init {
        // The count is a metric attribute, so zero is still sent as the number 0.
        addMetricAttribute(AnalyticMetricAttribute.Count, sacramentCount)
        // A null category is sent as "null".
        addTextAttribute(AnalyticTextAttribute.Value, weeklyPlanningListType.toString())
    }
}

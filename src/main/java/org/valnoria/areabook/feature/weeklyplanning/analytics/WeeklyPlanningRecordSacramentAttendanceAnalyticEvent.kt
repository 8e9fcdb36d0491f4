/*
 * Records that sacrament attendance was checked or unchecked in weekly planning, without the
 * business flag, carrying the checked state and the list category as text attributes.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

class WeeklyPlanningRecordSacramentAttendanceAnalyticEvent(onAttended: Boolean, weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType?) : AnalyticEvent("wp", "sacrament attendance recorded") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, onAttended.getAnalyticDescription())
        // Kotlin's toString on a nullable receiver turns a missing list type into the literal text
        // "null" instead of skipping the attribute.
        addTextAttribute(AnalyticTextAttribute.Value, weeklyPlanningListType.toString())
    }
}

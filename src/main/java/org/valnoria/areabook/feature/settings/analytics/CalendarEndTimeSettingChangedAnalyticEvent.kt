/*
 * Records a new calendar end hour as a "setting" event, stored as decimal text in Value, so 18
 * becomes "18".
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CalendarEndTimeSettingChangedAnalyticEvent(
    endHour: Int,
): AnalyticEvent(
    "setting",
    "calendar end time",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, endHour.toString())
    }
}

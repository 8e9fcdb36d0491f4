/*
 * Records a new calendar start hour as a "setting" event, stored as decimal text in Value, so 8
 * becomes "8".
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CalendarStartTimeSettingChangedAnalyticEvent(
    startHour: Int,
): AnalyticEvent(
    "setting",
    "calendar start time",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, startHour.toString())
    }
}

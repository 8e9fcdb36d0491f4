/*
 * Records a toggle of the setting logged under the "sch cal evt not cal" action. The checked state
 * is converted by getAnalyticDescription into the Checked attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class ScheduleFromCalendarForCreateEventOutsideCalendarSettingsAnalyticEvent(
    checked: Boolean,
): AnalyticEvent(
    "setting",
    "sch cal evt not cal",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

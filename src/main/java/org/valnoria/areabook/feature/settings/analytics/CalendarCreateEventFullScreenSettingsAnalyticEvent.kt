/*
 * Records a toggle of the "cal event full screen" setting as a "setting" analytic event. The
 * checked state is turned into text by getAnalyticDescription and stored in the Checked attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class CalendarCreateEventFullScreenSettingsAnalyticEvent(
    checked: Boolean,
): AnalyticEvent(
    "setting",
    "cal event full screen",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

/*
 * Records a change to the default event notification time. The caller-supplied setting string is
 * passed unchanged as the Value attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class DefaultEventNotificationTimeChangedAnalyticEvent(
    newSetting: String,
): AnalyticEvent(
    "setting",
    "event notification time",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, newSetting)
    }
}

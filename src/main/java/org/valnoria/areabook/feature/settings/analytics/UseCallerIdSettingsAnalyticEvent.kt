/*
 * Records a toggle of the use caller ID setting. The checked flag is converted by
 * getAnalyticDescription and stored in the Checked attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class UseCallerIdSettingsAnalyticEvent(
    checked: Boolean,
): AnalyticEvent(
    "setting",
    "use caller ID",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

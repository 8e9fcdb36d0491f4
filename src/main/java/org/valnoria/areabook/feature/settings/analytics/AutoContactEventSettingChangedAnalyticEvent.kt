/*
 * Records a change to the auto contact event setting as a "setting" analytic event. The setting's
 * settingValue is attached as the Value text attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting

class AutoContactEventSettingChangedAnalyticEvent(
    setting: AutoContactEventSetting,
): AnalyticEvent("setting", "auto contact event") {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, setting.settingValue)
    }
}

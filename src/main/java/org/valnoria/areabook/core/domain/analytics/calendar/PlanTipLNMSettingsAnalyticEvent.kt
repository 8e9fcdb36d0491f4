/*
 * Builds a business analytic event for a settings-toggle tap that records the new toggle state.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMSettingsAnalyticEvent(isTurningOn: Boolean)
    : AnalyticEvent("plantiplnm", "setting toggle tap") {

    init {
        businessEvent = true
        businessEventName = "Lessons Needing Members - setting-toggle tap"

        // The Boolean is sent as text, so turning the setting on stores "true" in Value.
        addTextAttribute(AnalyticTextAttribute.Value, isTurningOn.toString())
    }
}

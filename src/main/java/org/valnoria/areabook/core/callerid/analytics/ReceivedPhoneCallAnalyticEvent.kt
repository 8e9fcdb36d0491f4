/*
 * Records a received phone call as an analytic event tagged with whether caller ID was enabled.
 */
package org.valnoria.areabook.core.callerid.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReceivedPhoneCallAnalyticEvent(callerIdEnabled: Boolean) : AnalyticEvent("other", "received phone call") {
    init {
        // Added in init, so the flag is on the event as soon as it exists.
        addTextAttribute(AnalyticTextAttribute.Info1, "Caller ID Enabled: ${callerIdEnabled.getAnalyticDescription()}")
    }
}

/*
 * Analytics event sent at startup, recording how many minutes the device clock is off, tagged with
 * a person id.
 */
package org.valnoria.areabook.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

internal class DeviceTimeOffAnalyticEvent(minutesOff: Long, cmisId: Long?) : AnalyticEvent("startup", "device time off") {
    init {
        addMetricAttribute(AnalyticMetricAttribute.Duration, minutesOff)
        // A null cmisId is sent as the text "null", since toString on a nullable Long returns
        // that.
        addTextAttribute(AnalyticTextAttribute.PersonId, cmisId.toString())
    }
}

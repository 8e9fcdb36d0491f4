/*
 * Reports how long a data upgrade ran as a Duration metric, computed as endTime minus startTime;
 * for example, 1,200 and 4,700 give 3,500. The same value is also logged.
 */
package org.valnoria.areabook.core.domain.analytics.upgrade

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.logs.Logs

class DataUpgradeAnalyticEvent(startTime: Long, endTime: Long) : AnalyticEvent("upgrade", "duration") {

    init {
        val duration = endTime - startTime
        Logs.d("Data upgrade took $duration ms")
        addMetricAttribute(AnalyticMetricAttribute.Duration, duration)
    }
}

/*
 * Analytics event that times a data upgrade, logging the elapsed time and sending it as a string
 * attribute.
 */
package org.valnoria.areabook.domain.analytics.upgrade

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.util.Logs

class DataUpgradeAnalyticEvent(startTime: Long, endTime: Long): AnalyticEvent("Data Upgrade - duration") {

    init {
        // Both inputs must be in the same unit, which the labels call milliseconds; for example, a
        // start of 1000 and an end of 1750 give 750.
        val duration = endTime - startTime
        Logs.d("Data upgrade took $duration ms")
        addAttribute("Milliseconds it took to run the data upgrade", duration.toString())
    }
}

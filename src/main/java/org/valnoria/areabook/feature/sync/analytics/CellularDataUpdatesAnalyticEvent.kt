/*
 * Analytics event recording whether the cellular data updates toggle was switched on or off.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CellularDataUpdatesAnalyticEvent(checked: Boolean) : AnalyticEvent("sync", "toggle cellular updates") {
    init {
        // The boolean is turned into its analytics text form before being attached.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}

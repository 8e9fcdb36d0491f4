/*
 * Analytics event recording the new state of the auto update toggle.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class UserAutoUpdateChangedAnalyticEvent(checked: Boolean) : AnalyticEvent("sync", "toggle auto update") {
    init {
        // Attached under the Checked attribute, in the same way as the cellular updates toggle
        // event.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}

/*
 * Records a progress-record toggle as an analytics event whose two Boolean constructor arguments
 * become text attributes in init.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.baptismdates

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class BaptismDatesToggleOnShowOnProgressRecordAnalyticEvent(checked: Boolean, byScheduledBaptismDate: Boolean) : AnalyticEvent("tr bap dates", "toggle progress record") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
        // Info1 carries the second flag as labeled text, separate from the Checked attribute.
        addTextAttribute(AnalyticTextAttribute.Info1, "Toggled because of Scheduled Baptism Date: ${byScheduledBaptismDate.analyticDescription}")
    }
}

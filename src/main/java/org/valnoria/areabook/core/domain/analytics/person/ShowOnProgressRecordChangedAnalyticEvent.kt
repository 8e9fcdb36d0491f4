/*
 * Builds a "person" analytics event for a show-on-progress-record change, recording the new
 * checked state as text through the imported Boolean analyticDescription extension.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ShowOnProgressRecordChangedAnalyticEvent(checked: Boolean) :
    AnalyticEvent("person", "show on progress record change") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}

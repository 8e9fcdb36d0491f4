/*
 * Analytic event logged when an existing event is made repeating, under category "event".
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo

class EventExistingEventMadeRepeatingAnalyticEvent(repeatInfo: RepeatInfo) :
    AnalyticEvent(category = "event", action = "existing event made repeating") {
    init {
        // Only repeatInterval is recorded, through its toString form, under the Value attribute.
        addTextAttribute(AnalyticTextAttribute.Value, repeatInfo.repeatInterval.toString())
    }

}

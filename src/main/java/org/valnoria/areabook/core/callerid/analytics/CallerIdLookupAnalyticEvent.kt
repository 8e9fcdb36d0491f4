/*
 * Records a caller ID lookup as an analytic event tagged with whether a person was found.
 */
package org.valnoria.areabook.core.callerid.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CallerIdLookupAnalyticEvent(personFound: Boolean) : AnalyticEvent("caller ID", "lookup") {
    init {
        // Set at construction, so every instance carries the flag in Info1.
        addTextAttribute(AnalyticTextAttribute.Info1, "Person Found: ${personFound.getAnalyticDescription()}")
    }
}

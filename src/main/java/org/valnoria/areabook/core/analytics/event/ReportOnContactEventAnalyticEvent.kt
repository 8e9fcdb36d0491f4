/*
 * Analytic event recording a yes or no answer for a contact report, using the strings "person" and
 * "report on contact".
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReportOnContactEventAnalyticEvent(answerYesOrNo: Boolean) : AnalyticEvent("person", "report on contact") {

    init {
        // The Boolean is turned into text by the analyticDescription extension imported from the
        // parent analytics package.
        addTextAttribute(AnalyticTextAttribute.Value, answerYesOrNo.analyticDescription)
    }
}

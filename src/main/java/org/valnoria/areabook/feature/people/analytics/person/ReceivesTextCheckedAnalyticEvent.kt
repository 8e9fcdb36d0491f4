/*
 * Records a change to the receives-text checkbox with two text attributes: the checked state and
 * the phone type.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class ReceivesTextCheckedAnalyticEvent(checked: Boolean, phoneType: String) : AnalyticEvent("person", "receives text checked") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
        // phoneType is passed straight through as the Type attribute, so the caller decides its
        // exact text.
        addTextAttribute(AnalyticTextAttribute.Type, phoneType)
    }
}

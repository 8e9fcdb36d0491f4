/*
 * Analytic event under the "tr" label whose only added attribute is the checkbox state.
 */
package org.valnoria.areabook.feature.people.analytics.referringperson

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

// Triggered when toggling the Person Referred checkbox
class TeachingRecordPersonReferredCheckboxAnalyticEvent(checked: Boolean) : AnalyticEvent("tr", "person referred checkbox") {
    init {
        // getAnalyticDescription converts the Boolean into the text stored under the Checked
        // attribute.
        addTextAttribute(
            AnalyticTextAttribute.Checked,
            checked.getAnalyticDescription(),
        )
    }
}

/*
 * Nurture analytics event with action "chose after event", carrying the selected type string as
 * its Type text attribute.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

internal class ChoseToNurtureAfterSavingEventAnalyticEvent(selectedType: String) : AnalyticEvent("nurture", "chose after event") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, selectedType)
    }
}

/*
 * Records flipping one of the interaction filter toggles, under category "ixn filter" and action
 * "toggle". Unlike the section-item event, the toggle's description goes into the Item attribute
 * and no Section attribute is set. The new checked state goes into Checked.
 */
package org.valnoria.areabook.core.domain.analytics.interaction

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterToggleType

class InteractionFilterToggleAnalyticEvent(
    type: InteractionFilterToggleType,
    checked: Boolean
) : AnalyticEvent("ixn filter", "toggle") {

    init {
        addTextAttribute(AnalyticTextAttribute.Item, type.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

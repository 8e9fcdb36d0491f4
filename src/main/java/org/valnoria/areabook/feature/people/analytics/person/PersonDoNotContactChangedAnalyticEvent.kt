/*
 * Records a change to the do-not-contact toggle and tags the event with the toggle's new state.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class PersonDoNotContactChangedAnalyticEvent(isToggledOn: Boolean) : AnalyticEvent("person", "toggle do not contact") {
    init {
        // getAnalyticDescription turns the Boolean into text, which is stored under the Checked
        // attribute.
        addTextAttribute(
            AnalyticTextAttribute.Checked,
            isToggledOn.getAnalyticDescription(),
        )
    }
}

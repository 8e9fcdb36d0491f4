/*
 * Records a toggle of the people picker's include-follow-only switch and tags the event with the
 * switch's new state.
 */
package org.valnoria.areabook.feature.people.analytics.select

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent(checked: Boolean) : AnalyticEvent("ppl picker", "toggle include follow only") {
    init {
        // The Boolean becomes text through getAnalyticDescription and is stored as the Checked
        // attribute.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}

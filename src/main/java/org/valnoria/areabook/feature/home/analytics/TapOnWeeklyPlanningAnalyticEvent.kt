/*
 * Business analytic event for opening weekly planning from the home screen.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TapOnWeeklyPlanningAnalyticEvent(isStarting: Boolean)
    : AnalyticEvent("wp", "opening from home screen ")
{

    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Opening From Home Screen"

        // The Type attribute is added only when starting, so an event that is not starting carries
        // no Type attribute at all.
        if (isStarting) {
            addTextAttribute(AnalyticTextAttribute.Type, "start")
        }
    }

}

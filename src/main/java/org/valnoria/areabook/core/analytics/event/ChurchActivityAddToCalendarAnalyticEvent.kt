/*
 * Analytic event for adding a church activity to the calendar, flagged as a business event with a
 * readable business event name.
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchActivityAddToCalendarAnalyticEvent: AnalyticEvent("church activity", "add to calendar") {
    init {
        businessEvent = true
        businessEventName = "Church Activity - Add to Calendar"
    }
}

package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

/**
 * Logs only the view-all tap; single person taps use a separate event.
 */
class TapOnHomeProgressingPeopleViewAllAnalyticEvent : AnalyticEvent("home", "view all progressing people")

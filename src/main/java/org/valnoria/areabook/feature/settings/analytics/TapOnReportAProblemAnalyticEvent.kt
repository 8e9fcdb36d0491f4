/*
 * Records a tap on report a problem, with no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapOnReportAProblemAnalyticEvent: AnalyticEvent(
    "setting",
    "report problem",
)

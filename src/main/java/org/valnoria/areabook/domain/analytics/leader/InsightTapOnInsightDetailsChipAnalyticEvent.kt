/*
 * Fixed-name analytics event, with no attributes, for tapping the insight details chip.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class InsightTapOnInsightDetailsChipAnalyticEvent : AnalyticEvent("Insights - Tap on insight details chip")

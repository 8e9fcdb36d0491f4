/*
 * Fixed-name analytics event, with no attributes, for tapping principles in person progress.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent : AnalyticEvent("Insights - Person Progress - Tap on principles")

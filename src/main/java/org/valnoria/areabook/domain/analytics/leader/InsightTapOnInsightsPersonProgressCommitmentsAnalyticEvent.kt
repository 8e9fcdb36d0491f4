/*
 * Fixed-name analytics event, with no attributes, for tapping commitments in person progress.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent : AnalyticEvent("Insights - Person Progress - Tap on commitments")

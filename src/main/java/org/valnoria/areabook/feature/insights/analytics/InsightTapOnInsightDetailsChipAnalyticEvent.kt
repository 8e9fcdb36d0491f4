/*
 * Analytic event in the "insight" category for a tap on a person chip in insight details.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InsightTapOnInsightDetailsChipAnalyticEvent : AnalyticEvent("insight", "tap insight details person chip")

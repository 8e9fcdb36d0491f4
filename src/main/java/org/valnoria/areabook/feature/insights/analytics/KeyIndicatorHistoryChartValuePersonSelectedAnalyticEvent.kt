/*
 * Event filed under the "ki" category, not "insight", for choosing a person from a history chart
 * value.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent: AnalyticEvent("ki", "tap history chart value person")

/*
 * An analytic event with a fixed name and no attributes, for picking a person from a history chart
 * value.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent : AnalyticEvent("Key indicators - History chart value person selected")

/*
 * Fixed-name analytics event, with no attributes, for swiping on the key indicator widget.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SwipeOnInsightsKeyIndicatorWidgetAnalyticEvent : AnalyticEvent("Insights - Swipe on key indicator widget")

/*
 * Fixed-name analytics event, with no attributes, for tapping the area Insights button.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAreaInsightsButtonAnalyticEvent : AnalyticEvent("Leader - Area - Insights button tapped")

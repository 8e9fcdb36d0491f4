/*
 * Fixed-name analytics event, with no attributes, for tapping the area selector.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAreaSelectorTappedAnalyticEvent : AnalyticEvent("Leader - area selector tapped")

/*
 * Fixed-name analytics event, with no attributes, for tapping the zone selector.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderZoneSelectorTappedAnalyticEvent : AnalyticEvent("Leader - Zone selector tapped")

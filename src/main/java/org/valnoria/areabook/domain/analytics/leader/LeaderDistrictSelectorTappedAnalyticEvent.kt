/*
 * Fixed-name analytics event, with no attributes, for tapping the district selector.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderDistrictSelectorTappedAnalyticEvent : AnalyticEvent("Leader - District selector tapped")

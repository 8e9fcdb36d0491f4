/*
 * Fixed-name analytics event, with no attributes, for tapping the area text icon.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAreaTextIconTappedAnalyticEvent : AnalyticEvent("Leader - Area text icon tapped")

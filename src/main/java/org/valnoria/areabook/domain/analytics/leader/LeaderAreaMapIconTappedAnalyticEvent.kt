/*
 * Fixed-name analytics event, with no attributes, for tapping the area map icon.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAreaMapIconTappedAnalyticEvent : AnalyticEvent("Leader - Area map icon tapped")

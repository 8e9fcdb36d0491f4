/*
 * Fixed-name analytics event, with no attributes, for tapping the area phone icon.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAreaPhoneIconTappedAnalyticEvent : AnalyticEvent("Leader - Area phone icon tapped")

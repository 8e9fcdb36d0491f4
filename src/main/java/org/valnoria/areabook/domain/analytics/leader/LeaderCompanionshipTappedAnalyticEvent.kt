/*
 * Fixed-name analytics event, with no attributes, for tapping a companionship.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderCompanionshipTappedAnalyticEvent : AnalyticEvent("Leader - Companionship tapped")

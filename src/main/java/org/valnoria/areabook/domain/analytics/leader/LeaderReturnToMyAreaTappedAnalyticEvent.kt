/*
 * Fixed-name analytics event, with no attributes, for tapping Return to My Area.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderReturnToMyAreaTappedAnalyticEvent : AnalyticEvent("Leader - Return to My Area tapped")

/*
 * Fixed-name analytics event, with no attributes, for tapping Leave Training Mode.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderLeaveTrainingModeTappedAnalyticEvent : AnalyticEvent("Leader - Leave Training Mode tapped")

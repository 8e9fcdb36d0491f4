/*
 * Fixed-name analytics event, with no attributes, for tapping Enter Training Mode.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderEnterTrainingModeTappedAnalyticEvent : AnalyticEvent("Leader - Enter Training Mode tapped")

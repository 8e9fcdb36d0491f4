/*
 * Analytic event built with fixed values "leader" and "return to my area tap".
 */
package org.valnoria.areabook.core.ui.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderReturnToMyAreaTappedAnalyticEvent : AnalyticEvent("leader", "return to my area tap")

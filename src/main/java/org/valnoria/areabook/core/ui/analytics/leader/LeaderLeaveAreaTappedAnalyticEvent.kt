/*
 * Analytic event built with the fixed pair "leader" and "leave area tap".
 */
package org.valnoria.areabook.core.ui.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderLeaveAreaTappedAnalyticEvent : AnalyticEvent("leader", "leave area tap")

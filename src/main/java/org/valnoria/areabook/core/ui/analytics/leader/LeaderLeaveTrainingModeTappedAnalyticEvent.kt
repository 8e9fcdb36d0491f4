/*
 * Analytic event built with fixed values "mission leader" and "leave training mode tap".
 */
package org.valnoria.areabook.core.ui.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderLeaveTrainingModeTappedAnalyticEvent : AnalyticEvent("mission leader", "leave training mode tap")

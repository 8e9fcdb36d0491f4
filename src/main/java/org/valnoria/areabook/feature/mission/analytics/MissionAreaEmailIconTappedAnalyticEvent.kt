/*
 * Defines an analytic event with labels "mission" and "area email icon tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaEmailIconTappedAnalyticEvent
    : AnalyticEvent("mission", "area email icon tap")

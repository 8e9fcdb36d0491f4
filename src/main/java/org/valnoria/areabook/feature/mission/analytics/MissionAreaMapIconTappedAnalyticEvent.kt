/*
 * Defines an analytic event with labels "mission" and "area map icon tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaMapIconTappedAnalyticEvent
    : AnalyticEvent("mission", "area map icon tap")

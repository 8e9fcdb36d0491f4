/*
 * Defines an analytic event with labels "mission" and "area selector tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaSelectorTappedAnalyticEvent
    : AnalyticEvent("mission", "area selector tap")

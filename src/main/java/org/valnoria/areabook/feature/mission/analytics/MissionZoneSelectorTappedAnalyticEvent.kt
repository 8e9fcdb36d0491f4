/*
 * Defines an analytic event with labels "mission" and "zone selector tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionZoneSelectorTappedAnalyticEvent
    : AnalyticEvent("mission", "zone selector tap")

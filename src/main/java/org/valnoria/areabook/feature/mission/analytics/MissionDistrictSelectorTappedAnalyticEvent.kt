/*
 * Defines an analytic event with labels "mission" and "district selector tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionDistrictSelectorTappedAnalyticEvent
    : AnalyticEvent("mission", "district selector tap")

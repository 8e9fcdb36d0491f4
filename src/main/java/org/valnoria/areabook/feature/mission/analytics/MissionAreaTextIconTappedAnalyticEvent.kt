/*
 * Defines an analytic event with labels "mission" and "area text icon tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaTextIconTappedAnalyticEvent
    : AnalyticEvent("mission", "area text icon tap")

/*
 * Defines an analytic event with labels "mission" and "companionship tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionCompanionshipTappedAnalyticEvent
    : AnalyticEvent("mission", "companionship tap")

/*
 * Defines an analytic event with labels "mission" and "area phone icon tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaPhoneIconTappedAnalyticEvent
    : AnalyticEvent("mission", "area phone icon tap")

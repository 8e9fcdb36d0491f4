/*
 * Defines an analytic event labelled "mission" and "area insights button tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaInsightsButtonAnalyticEvent
    : AnalyticEvent("mission", "area insights button tap")

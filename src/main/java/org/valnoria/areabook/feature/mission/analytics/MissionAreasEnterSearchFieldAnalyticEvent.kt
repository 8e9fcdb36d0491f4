/*
 * Defines an analytic event labelled "mission" and "enter area list search field".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreasEnterSearchFieldAnalyticEvent
    : AnalyticEvent("mission", "enter area list search field")

/*
 * Fixed AnalyticEvent for groups, built from "group" and "view on map".
 */
package org.valnoria.areabook.feature.groups.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GroupTapToViewOnMapAnalyticEvent : AnalyticEvent("group", "view on map")

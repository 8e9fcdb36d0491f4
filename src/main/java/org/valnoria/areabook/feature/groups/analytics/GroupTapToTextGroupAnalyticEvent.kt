/*
 * Fixed AnalyticEvent for groups, built from "group" and "text".
 */
package org.valnoria.areabook.feature.groups.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GroupTapToTextGroupAnalyticEvent : AnalyticEvent("group", "text")

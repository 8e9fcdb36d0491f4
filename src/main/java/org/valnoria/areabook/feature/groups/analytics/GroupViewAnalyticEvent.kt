/*
 * Fixed AnalyticEvent for groups, built from "group" and "view".
 */
package org.valnoria.areabook.feature.groups.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GroupViewAnalyticEvent : AnalyticEvent("group", "view")

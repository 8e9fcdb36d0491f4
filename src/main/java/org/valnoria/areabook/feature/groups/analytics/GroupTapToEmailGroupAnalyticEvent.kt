/*
 * Fixed AnalyticEvent for groups, built from "group" and "email".
 */
package org.valnoria.areabook.feature.groups.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GroupTapToEmailGroupAnalyticEvent : AnalyticEvent("group", "email")

/*
 * Parcelable navigation destination carrying one flag, startOnKiTab, which is false unless the
 * caller sets it.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyPlanningRoute(val startOnKiTab: Boolean = false) : NavigationRoute()

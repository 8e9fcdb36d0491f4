/*
 * Parcelable route holding a numeric area id; equal ids give equal routes.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class MissionAreaRoute(val areaId: Long) : NavigationRoute()

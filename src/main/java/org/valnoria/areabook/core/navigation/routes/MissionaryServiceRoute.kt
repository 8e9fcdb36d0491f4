/*
 * Parcelable route keyed by a person's string id; equality follows personId.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class MissionaryServiceRoute(val personId: String) : NavigationRoute()

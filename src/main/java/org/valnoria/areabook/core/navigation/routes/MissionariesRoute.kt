/*
 * Argument-free Parcelable singleton route extending NavigationRoute, compared by object identity.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object MissionariesRoute : NavigationRoute()

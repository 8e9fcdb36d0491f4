/*
 * Parcelable singleton route with no arguments, typed as a route with result.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object CustomPrincipleRoute : NavigationRouteWithResult()

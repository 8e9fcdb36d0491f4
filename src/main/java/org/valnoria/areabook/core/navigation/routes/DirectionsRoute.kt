/*
 * Parcelable route holding start and destination locations; either may be null, so consumers must
 * handle absence.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.database.entities.MapLocation

@Parcelize
data class DirectionsRoute(
    val startLocation: MapLocation?,
    val destinationLocation: MapLocation?,
) : NavigationRoute()

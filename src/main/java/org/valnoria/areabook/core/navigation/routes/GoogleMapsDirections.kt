/*
 * Parcelable external route holding a start and a destination MapLocation, either of which may be
 * null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.database.entities.MapLocation

@Parcelize
data class GoogleMapsDirections(val startLocation: MapLocation?, val destinationLocation: MapLocation?) : NavigationExternalRoute()

/*
 * Parcelable route with a nullable placeId and a required LatLong, extending
 * NavigationRouteWithResult.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.core.data.dto.map.LatLong

@Parcelize
data class PlaceRoute(
    val placeId: String?,
    val latLong: LatLong
) : NavigationRouteWithResult()

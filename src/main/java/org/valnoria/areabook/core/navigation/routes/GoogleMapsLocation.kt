/*
 * Parcelable external route with an optional address and optional destination coordinates, each
 * defaulting to null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleMapsLocation(
    val address: String? = null,
    val destinationLat: Double? = null,
    val destinationLong: Double? = null
): NavigationExternalRoute()

/*
 * Parcelable route naming a person to delete; cmisId may be null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletePersonRoute(
    val personId: String,
    val cmisId: Long?,
) : NavigationRouteWithResult()

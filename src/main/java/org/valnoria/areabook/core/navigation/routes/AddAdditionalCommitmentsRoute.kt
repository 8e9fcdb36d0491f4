/*
 * A parcelable route that returns a result, carrying the taught person ids, the items already
 * selected and whether reporting mode is on.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

@Parcelize
data class AddAdditionalCommitmentsRoute(
    val beingTaughtPersonIds: ArrayList<String>,
    val selectedItems: ArrayList<TeachingItemInfo>,
    val reportingMode: Boolean
) : NavigationRouteWithResult()

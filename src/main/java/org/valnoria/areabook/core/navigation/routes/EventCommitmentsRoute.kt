/*
 * Parcelable route arguments: a person, an optional event id, an all-people flag and preselected
 * IdName entries.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.IdName

@Parcelize
data class EventCommitmentsRoute(
    val personId: String,
    val eventId: String?,
    val allowAddCommitmentsToAllPeople: Boolean,
    val initialSelectedIdNames: List<IdName>,
) : NavigationRouteWithResult()

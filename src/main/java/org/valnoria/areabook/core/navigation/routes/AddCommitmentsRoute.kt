/*
 * A parcelable route that returns a result, carrying the taught person ids, the items and
 * commitment statuses already chosen, and two flags: reporting mode and whether to report per
 * person.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

@Parcelize
data class AddCommitmentsRoute(
    val beingTaughtPersonIds: ArrayList<String>,
    val selectedItems: ArrayList<TeachingItemInfo>,
    val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>,
    val reportingMode: Boolean,
    val reportPerPerson: Boolean
) : NavigationRouteWithResult()

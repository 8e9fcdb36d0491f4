package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

/**
 * Edits one commitment of a person. Without a teachingItemId a new custom commitment is made.
 */
@Parcelize
data class CommitmentEditRoute(
    val personId: String,
    val teachingItemId: String? = null,
    val customCommitment: Boolean = false,
) : NavigationRoute()

fun getCommitmentEditRoute(commitment: CommitmentInfo) = CommitmentEditRoute(commitment.personId!!, commitment.teachingItemId, commitment.isCustom())
@JvmName("commitmentEditRouteOf")
fun CommitmentInfo.getCommitmentEditRoute() = getCommitmentEditRoute(this)

package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

/**
 * Edits one commitment of a person. Without a teachingItemId a new custom commitment is made.
 */
@Parcelize
data class CommitmentEditRoute(
    val personId: String,
    val teachingItemId: String? = null,
    val customCommitment: Boolean = false,
) : NavigationRoute()

/*
 * Carries one commitment's selection state as an immutable value; as a data class, its equality
 * and copy() cover every constructor field.
 */
package org.valnoria.areabook.feature.event.addcommitments

import org.valnoria.areabook.core.data.dto.commitments.FollowupType

data class SelectedCommitmentInfo(
    val teachingItemId: String,
    val name: String,
    val showInFirstSection: Boolean,
    val selected: Boolean,
    val order: Int,
    val customCommitment: Boolean,
    val requiredForBaptism: Boolean,
    val commitmentFollowupType: FollowupType?,
)

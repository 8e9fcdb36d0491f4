/*
 * Pairs one person and teaching item with a chosen stored status, and implements
 * java.io.Serializable.
 */
package org.valnoria.areabook.core.data.dto.commitments

import java.io.Serializable

data class SelectedCommitmentStatus(
    val personId: String,
    val teachingItemId: String,
    val status: CommitmentStatus,
): Serializable

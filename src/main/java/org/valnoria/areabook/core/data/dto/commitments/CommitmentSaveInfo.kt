/*
 * Carries what is needed to save one commitment for a person. Only personId is required,
 * plannedDate is a raw Long rather than a date-time, and customCommitmentName defaults to null.
 */
package org.valnoria.areabook.core.data.dto.commitments

import java.time.LocalDateTime

class CommitmentSaveInfo(
    val invitedDate: LocalDateTime?,
    val keepingDate: LocalDateTime?,
    val finishedDate: LocalDateTime?,
    val isKept: Boolean?,
    val personId: String,
    val teachingItemId: String?,
    val plannedDate: Long?,
    val customCommitmentName: String? = null,
)

/*
 * Input for saving one commitment's status, with LocalDate dates; customCommitmentName defaults to
 * null.
 */
package org.valnoria.areabook.data.dto.commitments

import java.time.LocalDate

class CommitmentSaveInfo(
    val invitedDate: LocalDate?,
    val keepingDate: LocalDate?,
    val isKept: Boolean?,
    val personId: String,
    val teachingItemId: String?,
    val customCommitmentName: String? = null,
)

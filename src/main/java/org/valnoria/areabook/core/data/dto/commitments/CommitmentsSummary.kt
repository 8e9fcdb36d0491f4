/*
 * Holds per-status commitment counts, where every count defaults to zero.
 */
package org.valnoria.areabook.core.data.dto.commitments

data class CommitmentsSummary(
    val invited: Int = 0,
    val notInvited: Int = 0,
    val kept: Int = 0,
    val notKept: Int = 0,
    val noFollowupNeeded: Int = 0,
    val followupNeeded: Int = 0,
)

/*
 * Immutable count totals, one for each commitment status group.
 */
package org.valnoria.areabook.data.dto.commitments

data class CommitmentsSummary(
    val invited: Int,
    val notInvited: Int,
    val kept: Int,
    val notKept: Int,
)

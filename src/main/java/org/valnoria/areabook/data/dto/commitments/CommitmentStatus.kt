/*
 * The four statuses that CommitmentInfo.getStatus can return for a commitment.
 */
package org.valnoria.areabook.data.dto.commitments

enum class CommitmentStatus {
    NOT_INVITED,
    INVITED,
    KEEPING,
    NOT_KEEPING
}

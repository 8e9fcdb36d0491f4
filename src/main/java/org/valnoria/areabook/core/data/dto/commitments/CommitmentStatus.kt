/*
 * Lists the five stored commitment states, each mapped one-to-one by toCalculatedCommitmentStatus.
 */
package org.valnoria.areabook.core.data.dto.commitments

enum class CommitmentStatus {
    NOT_INVITED,
    INVITED,
    KEEPING,
    NOT_KEEPING,
    NO_FOLLOW_UP_NEEDED,
}

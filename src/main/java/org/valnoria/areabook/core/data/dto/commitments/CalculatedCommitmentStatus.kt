package org.valnoria.areabook.core.data.dto.commitments

/**
 * Superset of CommitmentStatus; Completed, HasPlans and FollowUp have no stored counterpart.
 */
enum class CalculatedCommitmentStatus {
    NotInvited,
    Invited,
    Keeping,
    NotKeeping,
    NoFollowUpNeeded,
    Completed,
    HasPlans,
    FollowUp,
}

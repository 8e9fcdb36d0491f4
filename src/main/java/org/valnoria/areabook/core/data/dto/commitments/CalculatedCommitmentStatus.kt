/*
 * Converts a commitment's stored status into a display status and gives each display status a sort
 * order. The display enum keeps the five stored states and adds three more. statusRank gives each
 * of the eight display values a distinct rank from 1 to 8, so sorting by rank never ties across
 * statuses.
 */
package org.valnoria.areabook.core.data.dto.commitments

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

/**
 * Each stored value maps to its same-named counterpart, so this never yields Completed, HasPlans
 * or FollowUp.
 */
fun CommitmentStatus.toCalculatedCommitmentStatus(): CalculatedCommitmentStatus {
    return when (this) {
        CommitmentStatus.NOT_INVITED -> CalculatedCommitmentStatus.NotInvited
        CommitmentStatus.INVITED -> CalculatedCommitmentStatus.Invited
        CommitmentStatus.KEEPING -> CalculatedCommitmentStatus.Keeping
        CommitmentStatus.NOT_KEEPING -> CalculatedCommitmentStatus.NotKeeping
        CommitmentStatus.NO_FOLLOW_UP_NEEDED -> CalculatedCommitmentStatus.NoFollowUpNeeded
    }
}

// Lower rank sorts first; statuses needing attention come before settled ones.
val CalculatedCommitmentStatus.statusRank: Int
    get() = when (this) {
        CalculatedCommitmentStatus.FollowUp -> 1
        CalculatedCommitmentStatus.NotKeeping -> 2
        CalculatedCommitmentStatus.HasPlans -> 3
        CalculatedCommitmentStatus.Invited -> 4
        CalculatedCommitmentStatus.NotInvited -> 5
        CalculatedCommitmentStatus.Keeping -> 6
        CalculatedCommitmentStatus.Completed -> 7
        CalculatedCommitmentStatus.NoFollowUpNeeded -> 8
    }

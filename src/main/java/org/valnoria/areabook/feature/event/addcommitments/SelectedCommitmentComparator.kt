/*
 * Orders selectable commitments first by membership in sortToTopCommitments, then by the best
 * status among their invited commitments across all persons, then by order and finally by name.
 * The status is recomputed from personCommitmentsMap on every comparison.
 */
package org.valnoria.areabook.feature.event.addcommitments

import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.statusRank
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

class SelectedCommitmentComparator(
    private val sortToTopCommitments: List<TeachingItemInfo>,
    private val personCommitmentsMap: Map<String, List<CommitmentInfo>>,
) : Comparator<SelectedCommitmentInfo> {

    override fun compare(
        c1: SelectedCommitmentInfo,
        c2: SelectedCommitmentInfo
    ): Int {
        val c1ToTop = sortToTopCommitments.any { it.id == c1.teachingItemId }
        val c2ToTop = sortToTopCommitments.any { it.id == c2.teachingItemId }
        // Booleans compare false before true, so the reversed call puts to-top items first: c1
        // listed and c2 not gives false.compareTo(true) = -1.
        if (c1ToTop != c2ToTop) return c2ToTop.compareTo(c1ToTop)

        val c1Commitments = personCommitmentsMap.flatMap { it.value }
            .filter { it.teachingItemId == c1.teachingItemId && !it.isStatusNotInvited() } // only interested in statuses that have been invited at some time
        val c2Commitments = personCommitmentsMap.flatMap { it.value }
            .filter { it.teachingItemId == c2.teachingItemId && !it.isStatusNotInvited() } // only interested in statuses that have been invited at some time
        // groupBy keeps keys in first-seen order, so sorting by rank first makes the first key the
        // status of the lowest-ranked commitment.
        val c1GroupedCommitments = c1Commitments.sortedBy { it.statusRankUsingLoadedPersonData }
            .groupBy { it.calculatedCommitmentStatusUsingLoadedPersonData }
        val c2GroupedCommitments = c2Commitments.sortedBy { it.statusRankUsingLoadedPersonData }
            .groupBy { it.calculatedCommitmentStatusUsingLoadedPersonData }

        // An item with no invited commitments falls back to NotInvited and that status's rank.
        val c1Status = c1GroupedCommitments.keys.firstOrNull() ?: CalculatedCommitmentStatus.NotInvited
        val c1StatusRank = c1Status.statusRank
        val c2Status = c2GroupedCommitments.keys.firstOrNull() ?: CalculatedCommitmentStatus.NotInvited
        val c2StatusRank = c2Status.statusRank

        if (c1StatusRank != c2StatusRank) {
            return c1StatusRank.compareTo(c2StatusRank)
        }

        val c1Order = c1.order
        val c2Order = c2.order

        if (c1Order != c2Order) {
            return c1Order.compareTo(c2Order)
        }

        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
        return c1.name.compareTo(c2.name)
    }

}

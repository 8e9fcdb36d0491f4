/*
 * Orders commitments for display using ranks computed from the baptism date and flag given to the
 * constructor, so every comparison in one sort uses the same inputs. Lower rank, lower order and
 * alphabetically earlier names come first.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import java.time.LocalDate

/** Sorts by status rank, then by order, then by name. */
class CommitmentStatusComparator(
    private val scheduledBaptismDate: LocalDate?,
    private val isScheduledBaptismOnDate: Boolean?
) : Comparator<CommitmentInfo> {
    override fun compare(
        c1: CommitmentInfo,
        c2: CommitmentInfo
    ): Int {
        val c1Rank = c1.getStatusRank(scheduledBaptismDate, isScheduledBaptismOnDate)
        val c2Rank = c2.getStatusRank(scheduledBaptismDate, isScheduledBaptismOnDate)
        if (c1Rank != c2Rank) {
            return c1Rank.compareTo(c2Rank)
        }
        // A missing order counts as 0, so a null order ties with 0 and sorts before 1.
        val c1Order = c1.order ?: 0
        val c2Order = c2.order ?: 0
        return if (c1Order != c2Order) {
            return c1Order.compareTo(c2Order)
        }
        else {
            // A null name on either side throws, which aborts the whole sort.
            c1.name!!.compareTo(c2.name!!)
        }
    }
}

/*
 * A plain JUnit test without Robolectric that sorts four hand-built commitments with
 * CommitmentStatusComparator and checks the resulting names.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import org.junit.Assert.assertEquals
import org.junit.Test
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.CommitmentStatusComparator

/** The order of not-yet-invited commitments on the progress tab: by order, then by name. */
class CommitmentOrderTest {

    /**
     * Every commitment is flagged as an invite commitment, so all four share one status and only
     * order and name decide the sort.
     */
    private fun commitment(name: String, order: Int?) = CommitmentInfo().apply {
        this.name = name
        this.order = order
        isInviteCommitment = true
    }

    @Test
    fun commitmentsOfOneStatusSortByOrderThenName() {
        val comparator = CommitmentStatusComparator(null, null)
        // Traced: Attend church (null) comes first, then Keep the Sabbath (1), then Pray and Read
        // (both 2), split by name with P before R.
        val sorted = listOf(
            commitment("Pray", 2),
            commitment("Attend church", null),
            commitment("Read", 2),
            commitment("Keep the Sabbath", 1),
        ).sortedWith(comparator)

        // a missing order sorts as 0
        assertEquals(listOf("Attend church", "Keep the Sabbath", "Pray", "Read"), sorted.map { it.name })
    }
}

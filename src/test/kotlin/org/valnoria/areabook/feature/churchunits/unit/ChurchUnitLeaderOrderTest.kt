/*
 * Checks the sort keys that order a unit's callings. Positions sort by their own sortOrder, with
 * null, meaning no calling, last. Organizations sort by theirs, and the bishopric and the branch
 * presidency share one key.
 */
package org.valnoria.areabook.feature.churchunits.unit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition

/** A unit lists its leaders bishop first, wards and branches alike, unlisted callings last. */
class ChurchUnitLeaderOrderTest {

    @Test
    fun leadersAndOrganizationsSortInCallingOrder() {
        val positions: List<CallingPosition?> = listOf(
            null,
            CallingPosition.WARD_MISSION_LEADER,
            CallingPosition.BRANCH_PRESIDENCY_SECOND_COUNSELOR,
            CallingPosition.BRANCH_PRESIDENT,
            CallingPosition.BISHOPRIC_FIRST_COUNSELOR,
        )
        // Each input pair is out of order, so each pair needs distinct keys. Branch president
        // comes before bishopric first counselor, which comes before branch second counselor, then
        // ward mission leader, then null.
        assertEquals(
            listOf(
                CallingPosition.BRANCH_PRESIDENT,
                CallingPosition.BISHOPRIC_FIRST_COUNSELOR,
                CallingPosition.BRANCH_PRESIDENCY_SECOND_COUNSELOR,
                CallingPosition.WARD_MISSION_LEADER,
                null,
            ),
            positions.sortedBy { it.sortOrder },
        )
        assertEquals(CallingOrganization.BISHOPRIC.sortOrder, CallingOrganization.BRANCH_PRESIDENCY.sortOrder)
        assertEquals(
            listOf(CallingOrganization.WARD_COUNCIL, CallingOrganization.MISSIONARY, CallingOrganization.STAKE),
            listOf(CallingOrganization.STAKE, CallingOrganization.MISSIONARY, CallingOrganization.WARD_COUNCIL).sortedBy { it.sortOrder },
        )
    }
}

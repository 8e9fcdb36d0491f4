/*
 * Lists the organizations a calling can belong to, some tied to a ward or branch unit type.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.OrgType

/**
 * orgType is set only for the councils, the bishopric and the branch presidency, and every other
 * entry leaves it null.
 */
enum class CallingOrganization(val orgType: OrgType? = null) {
    WARD_COUNCIL(OrgType.WARD),
    BRANCH_COUNCIL(OrgType.BRANCH),
    BISHOPRIC(OrgType.WARD),
    MISSIONARY,
    MISSIONARY_COORDINATION,
    ELDERS_QUORUM,
    RELIEF_SOCIETY,
    BRANCH_PRESIDENCY(OrgType.BRANCH),
    PRIESTS_QUORUM,
    TEACHERS_QUORUM,
    DEACONS_QUORUM,
    YOUNG_WOMEN,
    SUNDAY_SCHOOL,
    PRIMARY,
    TEMPLE_AND_FAMILY_HISTORY,
    STAKE,
    OTHER
    ;
}

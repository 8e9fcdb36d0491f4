/*
 * Pairs each role's stored id with a separate rank, and the two differ: DISTRICT_LEADER has id 4
 * but rank 8.
 */
package org.valnoria.areabook.core.data.dto

/**
 * rank runs 1 to 14 in declaration order, so sorting by rank matches ordinal order, which roleId
 * does not follow.
 */
enum class MissionaryRole(val roleId: Int, val rank: Int) : DatabaseValue<Int> {
    ASSISTANT(roleId = 1, rank = 1),
    ZONE_LEADER_LEAD(roleId = 2, rank = 2),
    ZONE_LEADER(roleId = 3, rank = 3),
    SISTER_TRAINING_LEADER_LEAD(roleId = 6, rank = 4),
    SISTER_TRAINING_LEADER_TRAINER(roleId = 13, rank = 5),
    SISTER_TRAINING_LEADER(roleId = 12, rank = 6),
    DISTRICT_LEADER_TRAINER(roleId = 5, rank = 7),
    DISTRICT_LEADER(roleId = 4, rank = 8),
    TRAINER(roleId = 7, rank = 9),
    BRANCH_PRESIDENT(roleId = 8, rank = 10),
    SPECIAL_ASSIGNMENT(roleId = 9, rank = 11),
    VISITOR_CENTER_TRAINER(roleId = 14, rank = 12),
    SENIOR_COMPANION(roleId = 10, rank = 13),
    JUNIOR_COMPANION(roleId = 11, rank = 14);

    override fun toDbValue(): Int {
        return roleId
    }

    companion object {
        /**
         * Matches on roleId, not rank: from(4) is DISTRICT_LEADER, while null or an unused id such
         * as 15 gives null.
         */
        fun from(missionaryRoleId: Int?): MissionaryRole? {
            return entries.firstOrNull { it.roleId == missionaryRoleId }
        }
    }
}

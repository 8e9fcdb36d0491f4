/*
 * Maps missionary roles to the integer ids stored in the database, each with its own rank.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * Rank follows declaration order from 1 to 14 while roleId does not, e.g. DISTRICT_LEADER_TRAINER
 * has id 5 but rank 7, so sort by rank rather than id.
 */
enum class MissionaryRole(val roleId: Int, val rank: Int) : DatabaseValue<Int> {
    ASSISTANT(1, 1),
    ZONE_LEADER_LEAD(2, 2),
    ZONE_LEADER(3, 3),
    SISTER_TRAINING_LEADER_LEAD(6, 4),
    SISTER_TRAINING_LEADER_TRAINER(13, 5),
    SISTER_TRAINING_LEADER(12, 6),
    DISTRICT_LEADER_TRAINER(5, 7),
    DISTRICT_LEADER(4, 8),
    TRAINER(7, 9),
    BRANCH_PRESIDENT(8, 10),
    SPECIAL_ASSIGNMENT(9, 11),
    VISITOR_CENTER_TRAINER(14, 12),
    SENIOR_COMPANION(10, 13),
    JUNIOR_COMPANION(11, 14);

    override fun toDbValue(): Int {
        return roleId
    }

    companion object {
        fun from(missionaryRoleId: Int?): MissionaryRole? {
            return MissionaryRole.values().find { missionaryRoleId != null && it.roleId == missionaryRoleId }
        }
    }

}

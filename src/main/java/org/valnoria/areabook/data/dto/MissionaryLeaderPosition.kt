/*
 * Maps mission leadership positions to integer ids that are stored in the database and looked back
 * up by id.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class MissionaryLeaderPosition(val positionId: Int) : DatabaseValue<Int> {
    MISSION_PRESIDENT(9),
    MISSION_PRESIDENT_COMPANION(4282618),
    MISSION_PRESIDENT_FIRST_COUNSELOR(38),
    MISSION_PRESIDENT_SECOND_COUNSELOR(39);

    override fun toDbValue(): Int {
        return positionId
    }

    companion object {
        /**
         * Returns null for a null id or one that no constant carries.
         */
        fun from(positionId: Int?): MissionaryLeaderPosition? {
            return MissionaryLeaderPosition.values().find { positionId != null && it.positionId == positionId }
        }
    }

}

/*
 * Maps leader positions to integer ids that are stored through DatabaseValue, and maps stored ids
 * back to positions. Each lookup scans entries in order and returns null for a null or unknown id,
 * so callers must handle a missing position.
 */
package org.valnoria.areabook.core.data.dto

enum class MissionaryLeaderPosition(val positionId: Int) : DatabaseValue<Int> {
    AREA_PRESIDENT(positionId = 6),
    AREA_PRESIDENT_FIRST_COUNSELOR(positionId = 7),
    AREA_PRESIDENT_SECOND_COUNSELOR(positionId = 8),
    AREA_EXECUTIVE_SECRETARY(positionId = 50),
    MISSION_PRESIDENT(positionId = 9),
    MISSION_PRESIDENT_COMPANION(positionId = 4282618),
    MISSION_PRESIDENT_FIRST_COUNSELOR(positionId = 38),
    MISSION_PRESIDENT_SECOND_COUNSELOR(positionId = 39),
    ACTING_MISSION_LEADER(positionId = 359),
    GENERAL_AUTHORITY_SEVENTY(positionId = 31);

    override fun toDbValue(): Int {
        return positionId
    }

    companion object {
        /**
         * Returns the first entry whose positionId matches: from(9) gives MISSION_PRESIDENT, while
         * from(null) and from(5) both give null because no entry has those ids.
         */
        fun from(positionId: Int?): MissionaryLeaderPosition? {
            return entries.firstOrNull { it.positionId == positionId }
        }

        /**
         * True only for the four AREA_ positions; null and every mission-level or general
         * authority position give false.
         */
        fun isAreaMissionPresidency(position: MissionaryLeaderPosition?): Boolean {
            return when (position) {
                AREA_PRESIDENT,
                AREA_PRESIDENT_FIRST_COUNSELOR,
                AREA_PRESIDENT_SECOND_COUNSELOR,
                AREA_EXECUTIVE_SECRETARY -> true
                else -> false
            }
        }

        /**
         * Resolves the raw id first, so isGeneralAuthority(31) is true, and a null or unknown id
         * gives null and therefore false.
         */
        fun isGeneralAuthority(positionId: Int?): Boolean {
            return GENERAL_AUTHORITY_SEVENTY == MissionaryLeaderPosition.from(positionId)
        }
    }
}

/*
 * Maps missionary types to stored ids 1 through 10 and offers two lookups back, by id or by
 * constant name.
 */
package org.valnoria.areabook.core.data.dto

enum class MissionaryType(val typeId: Int) : DatabaseValue<Int> {
    ELDER(typeId = 1),
    SISTER(typeId = 2),
    SENIOR_COUPLE_ELDER(typeId = 3),
    SENIOR_ELDER(typeId = 4),
    SENIOR_SISTER(typeId = 5),
    PART_TIME_ELDER(typeId = 6),
    PART_TIME_SISTER(typeId = 7),
    PART_TIME_COUPLE_ELDER(typeId = 8),
    PART_TIME_COUPLE_SISTER(typeId = 9),
    SENIOR_COUPLE_SISTER(typeId = 10);

    override fun toDbValue(): Int {
        return typeId
    }

    companion object {
        /**
         * fromTypeId(3) yields SENIOR_COUPLE_ELDER; null or any id outside 1 to 10 yields null.
         */
        fun fromTypeId(typeId: Int?): MissionaryType? {
            return entries.firstOrNull { it.typeId == typeId }
        }

        /**
         * Compares against the default toString, which is the constant name, so matching is exact
         * and case-sensitive: "SISTER" matches and "Sister" does not.
         */
        fun fromTypeString(typeString: String?): MissionaryType? {
            return entries.firstOrNull { it.toString() == typeString }
        }
    }
}

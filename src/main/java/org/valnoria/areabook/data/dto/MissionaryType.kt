/*
 * Maps missionary types to integer ids stored in the database and resolves them back either by id
 * or by constant name.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class MissionaryType(val typeId: Int) : DatabaseValue<Int> {
    ELDER(1),
    SISTER(2),
    SENIOR_COUPLE_ELDER(3),
    SENIOR_ELDER(4),
    SENIOR_SISTER(5),
    PART_TIME_ELDER(6),
    PART_TIME_SISTER(7),
    PART_TIME_COUPLE_ELDER(8),
    PART_TIME_COUPLE_SISTER(9),
    SENIOR_COUPLE_SISTER(10);

    override fun toDbValue(): Int {
        return typeId
    }

    companion object {
        /**
         * Null or unmatched ids give null.
         */
        fun fromTypeId(typeId: Int?): MissionaryType? {
            return values().find { typeId != null && it.typeId == typeId }
        }

        // Matches against the constant's string form, i.e. its name
        fun fromTypeString(typeString: String?): MissionaryType? {
            // Comparison is case sensitive, so "elder" returns null, and a null string also
            // returns null.
            return values().find { it.toString() == typeString }
        }
    }
}

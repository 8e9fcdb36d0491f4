/*
 * Maps plan entry types to the integer ids stored in the database: GOAL is 20 and NOTE is 21.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class PersonPlanNoteType(val typeId: Int) : DatabaseValue<Int> {
    GOAL(20),
    NOTE(21);

    companion object {
        fun fromTypeId(typeId: Int?): PersonPlanNoteType {
            // Null or any id other than 20 or 21 resolves to GOAL, so fromTypeId(99) gives GOAL.
            return values().find { typeId == it.typeId } ?: GOAL
        }
    }

    override fun toDbValue() = typeId
}

/*
 * Maps goal types to their stored integer ids.
 */
package org.valnoria.areabook.data.dto.goal

import org.valnoria.areabook.data.db.DatabaseValue

enum class GoalType(val goalTypeId: Int) : DatabaseValue<Int> {

    People(1),
    Finding(2),
    ;

    companion object {
        /**
         * A null or unrecognised id falls back to People, so this lookup never returns null.
         */
        fun fromGoalTypeId(goalTypeId: Int?): GoalType {
            goalTypeId ?: return People

            return entries.firstOrNull { it.goalTypeId == goalTypeId } ?: People
        }
    }

    override fun toDbValue(): Int = goalTypeId
}

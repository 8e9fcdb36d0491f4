/*
 * Room converter storing GoalType as an integer column; writing needs a non-null type, and reading
 * delegates to GoalType.fromGoalTypeId.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.data.dto.goal.GoalType

class GoalTypeDbConverter {
    @TypeConverter
    fun goalTypeToInt(model: GoalType): Int = model.toDbValue()

    @TypeConverter
    fun fromGoalTypeId(goalTypeId: Int?): GoalType? = GoalType.fromGoalTypeId(goalTypeId)

}

/*
 * Room converter storing GoalStatus as an integer column; writing needs a non-null status, and
 * reading delegates to GoalStatus.from.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.data.dto.goal.GoalStatus

class GoalStatusDbConverter {
    @TypeConverter
    fun goalStatusToInt(model: GoalStatus): Int = model.toDbValue()

    @TypeConverter
    fun fromGoalStatusId(goalStatusId: Int?): GoalStatus? = GoalStatus.from(goalStatusId)
}

/*
 * Maps goal statuses to their stored integer ids in both directions.
 */
package org.valnoria.areabook.data.dto.goal

import org.valnoria.areabook.data.db.DatabaseValue

enum class GoalStatus(val goalStatusId: Int) : DatabaseValue<Int> {
    NotStarted(10),
    InProgress(20),
    Completed(30),
    Inactive(40),
    ;

    companion object {
        fun from(goalStatusId: Int?): GoalStatus? {
            // A null or unrecognised id yields null rather than a default status.
            goalStatusId ?: return null

            return entries.firstOrNull { it.goalStatusId == goalStatusId }
        }
    }

    override fun toDbValue(): Int {
        return goalStatusId
    }
}

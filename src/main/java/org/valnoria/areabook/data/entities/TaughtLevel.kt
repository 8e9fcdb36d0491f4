/*
 * Taught levels stored in the database by their numeric level id.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

enum class TaughtLevel(val levelId: Int) : DatabaseValue<Int> {
    TAUGHT(30),
    REVISIT(10);

    override fun toDbValue() = levelId

    companion object {
        fun fromTaughtLevelId(levelId: Int?): TaughtLevel {
            // A null id and 30 both give TAUGHT, and any other value, such as 10 or 99, gives
            // REVISIT.
            return if (levelId == TAUGHT.levelId) TAUGHT else if (levelId == null) TAUGHT else REVISIT
        }
    }
}

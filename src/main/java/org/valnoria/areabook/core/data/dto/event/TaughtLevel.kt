/*
 * Two levels, each stored as its integer id through toDbValue.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class TaughtLevel(val levelId: Int): DatabaseValue<Int> {
    TAUGHT(30),
    REVISIT(10);

    override fun toDbValue(): Int = levelId

    companion object {
        // A missing level counts as taught
        fun fromTaughtLevelId(levelId: Int?) =
            when(levelId) {
                // Any other id, such as 20, falls back to REVISIT.
                TAUGHT.levelId, null -> TAUGHT
                else -> REVISIT
            }
    }
}

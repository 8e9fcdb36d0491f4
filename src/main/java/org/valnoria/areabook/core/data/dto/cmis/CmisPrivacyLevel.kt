/*
 * Privacy levels stored by id, with ids rising from PRIVATE (10) to PUBLIC (50), plus a check for
 * the levels hidden from missionaries.
 */
package org.valnoria.areabook.core.data.dto.cmis

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class CmisPrivacyLevel(val id: Long) : DatabaseValue<Long> {
    PRIVATE(10),
    LEADER_ONLY(20),
    WARD(30),
    STAKE(40),
    PUBLIC(50);

    override fun toDbValue(): Long = id

    companion object {
        /**
         * Returns null for an id that matches no level, such as 15.
         */
        fun fromId(id: Long): CmisPrivacyLevel? = entries.firstOrNull { it.id == id }

        val privateFromMissionaryLevels = listOf(PRIVATE, LEADER_ONLY)
    }
}

/**
 * True only for PRIVATE and LEADER_ONLY.
 */
fun CmisPrivacyLevel.isPrivateFromMissionary() = CmisPrivacyLevel.privateFromMissionaryLevels.contains(this)

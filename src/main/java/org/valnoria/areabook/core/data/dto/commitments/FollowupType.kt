/*
 * Stores the follow-up permission as an integer id for the database and checks it against a
 * person's privacy level.
 */
package org.valnoria.areabook.core.data.dto.commitments

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

enum class FollowupType(val followupTypeId: Int): DatabaseValue<Int> {
    NOT_ALLOWED(10),
    ALLOWED_ONLY_FOR_FULL_ABP(20),
    ALLOWED(30),
    ;

    override fun toDbValue() = followupTypeId

    companion object {
        /**
         * Null or an unknown id yields null.
         */
        fun fromFollowupTypeId(followupTypeId: Int?) = entries.firstOrNull { it.followupTypeId == followupTypeId }
    }
}

/**
 * Restricted unless the type is ALLOWED, or is ALLOWED_ONLY_FOR_FULL_ABP for a FULL_ABP person. A
 * null privacy level therefore restricts that middle type.
 */
fun FollowupType.isFollowupRestricted(personPrivacyLevel: PrivacyLevel?) =
    this != FollowupType.ALLOWED
            && (this != FollowupType.ALLOWED_ONLY_FOR_FULL_ABP || personPrivacyLevel != PrivacyLevel.FULL_ABP)

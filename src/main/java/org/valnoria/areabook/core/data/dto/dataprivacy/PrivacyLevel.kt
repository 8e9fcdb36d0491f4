/*
 * Maps stored privacy level ids to enum constants and back through DatabaseValue;
 * fromPrivacyLevelId returns null for a null id or one that matches no constant.
 */
package org.valnoria.areabook.core.data.dto.dataprivacy

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PrivacyLevel(val privacyLevelId: Int) : DatabaseValue<Int> {
    PROHIBITED(10),
    RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE(20),
    RESTRICTED_FIELDS(30),
    FULL_ABP(40),
    ;

    override fun toDbValue() = privacyLevelId

    companion object {
        fun fromPrivacyLevelId(privacyLevelId: Int?): PrivacyLevel? {
            return entries.firstOrNull { privacyLevelId != null && it.privacyLevelId == privacyLevelId }
        }
    }
}

/**
 * Equals FULL_ABP's id and serves where a compile-time constant is needed.
 */
const val PRIVACY_LEVEL_FULL_ID = 40

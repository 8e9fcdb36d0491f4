/*
 * Maps each privacy level to the integer id stored in the database, and turns a stored id back
 * into its level.
 */
package org.valnoria.areabook.data.dto.dataprivacy

import org.valnoria.areabook.data.db.DatabaseValue

enum class PrivacyLevel(
    val privacyLevelId: Int
) : DatabaseValue<Int> {

    PROHIBITED(10),
    RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE(20),
    RESTRICTED_FIELDS(30),
    FULL_ABP(40)
    ;

    override fun toDbValue(): Int {
        return privacyLevelId
    }

    companion object {
        /**
         * Returns null when the id is null or matches no level.
         */
        fun fromPrivacyLevelId(privacyLevelId: Int?): PrivacyLevel? {
            return values().find { enum ->
                enum.privacyLevelId == privacyLevelId
            }
        }
    }
}

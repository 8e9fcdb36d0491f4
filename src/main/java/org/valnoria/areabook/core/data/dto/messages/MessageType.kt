/*
 * Maps each message type to the integer stored in the database and to a string code, and looks
 * types up by either value.
 */
package org.valnoria.areabook.core.data.dto.messages

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class MessageType private constructor(
    val typeId: Int,
    val typeString: String,
) : DatabaseValue<Int> {
    Information(1, "INFORMATION"),
    Success(2, "SUCCESS"),
    Warning(3, "WARNING"),
    Error(4, "ERROR"),
    MissionPresidentOnly(6, "IMS_MP_ONLY"),
    Beta(7, "BETA");

    override fun toDbValue() = typeId

    companion object {
        /**
         * Returns null for a null or unmatched id; no entry uses 5, so 5 also gives null.
         */
        fun fromTypeId(typeId: Int?) = entries.firstOrNull { it.typeId == typeId }
        fun fromTypeString(typeString: String?) = entries.firstOrNull { it.typeString == typeString }
    }
}

/*
 * Teaching item kinds, each carrying a numeric typeId, stored in the database as name strings.
 */
package org.valnoria.areabook.data.dto.event

import org.valnoria.areabook.data.db.DatabaseValue

enum class TeachingItemType(val typeId: Int) : DatabaseValue<String> {
    COMMITMENT(10),
    PRINCIPLE(20),
    CONTENT_SHARE(30),
    SUBSCRIPTION_INVITATION(40);

    /**
     * toString is not overridden, so this writes the constant name, such as PRINCIPLE.
     */
    override fun toDbValue() = toString()

    companion object {
        // A null or unmatched id gives null; for example 30 finds CONTENT_SHARE while 25 finds
        // nothing.
        fun fromTypeId(typeId: Int?) =
            values().firstOrNull { typeId != null && it.typeId == typeId }
    }

}

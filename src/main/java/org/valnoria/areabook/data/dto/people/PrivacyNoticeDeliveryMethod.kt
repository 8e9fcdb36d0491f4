/*
 * Converts privacy notice delivery methods to and from stored integer ids; fromId returns null for
 * unknown or null ids.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class PrivacyNoticeDeliveryMethod(val methodId: Int) : DatabaseValue<Int> {
    EMAIL(1),
    TEXT(2),
    SOCIAL_MEDIA(3),
    ;

    override fun toDbValue() = methodId

    companion object {
        fun fromId(id: Int?) = values().firstOrNull { id == it.methodId }
    }
}

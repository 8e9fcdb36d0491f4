/*
 * Maps privacy-notice delivery channels to stored integer ids; fromId returns null when the id is
 * null or matches none.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PrivacyNoticeDeliveryMethod(val methodId: Int): DatabaseValue<Int> {
    EMAIL(1),
    TEXT(2),
    SOCIAL_MEDIA(3),
    IN_PERSON(4);

    override fun toDbValue() = methodId

    companion object {
        fun fromId(id: Int?): PrivacyNoticeDeliveryMethod? = entries.find { it.methodId == id }
    }
}

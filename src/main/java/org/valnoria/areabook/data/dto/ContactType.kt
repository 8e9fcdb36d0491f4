/*
 * Maps contact methods to the integer ids stored in the database.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class ContactType(val contactTypeId: Int): DatabaseValue<Int> {
    EMAIL(10),
    PHONE(20),
    TEXT(30),
    IN_PERSON(40),
    SOCIAL_MEDIA(50),
    VIDEO_CALL(60),
    OTHER(70);

    override fun toDbValue(): Int {
        return contactTypeId
    }

    companion object {
        /**
         * A null id matches no constant and returns null, as does any id not listed, such as 15.
         */
        fun from(contactTypeId: Int?): ContactType? {
            for (value in ContactType.values())
                if (value.contactTypeId == contactTypeId) return value
            return null
        }
    }
}

/*
 * Maps contact methods to the integer ids written to the database.
 */
package org.valnoria.areabook.core.data.dto

enum class ContactType(val contactTypeId: Int) : DatabaseValue<Int> {
    EMAIL(10),
    PHONE(20),
    TEXT(30),
    IN_PERSON(40),
    SOCIAL_MEDIA(50),
    VIDEO_CALL(60),
    OTHER(70),
    WHATSAPP(80)
    ;

    override fun toDbValue() = contactTypeId

    companion object {
        /**
         * Unmatched or null ids fall back to OTHER; for example, 90 becomes OTHER.
         */
        fun from(contactTypeId: Int?): ContactType =
            ContactType.entries.firstOrNull { it.contactTypeId == contactTypeId } ?: OTHER
    }
}

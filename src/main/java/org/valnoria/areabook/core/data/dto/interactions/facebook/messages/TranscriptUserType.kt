/*
 * Maps user type strings to enum entries; matching is exact and case-sensitive, so "Contact" or
 * null returns null.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

enum class TranscriptUserType(val typeName: String) {
    MISSIONARY("missionary"),
    CONTACT("contact"),
    SYSTEM("system");

    companion object {
        fun fromTypeName(typeName: String?): TranscriptUserType? {
            return entries.find {
                it.typeName == typeName
            }
        }
    }
}

/*
 * Converts a person's gender between a one-letter database code, a localized filter label and a
 * fixed English analytics label. Decoding falls back to NOT_RECORDED.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toLocalizedGender

enum class PersonGender(val gender: String): DatabaseValue<String>, FilterItemValue {
    NOT_RECORDED("U"),
    MALE("M"),
    FEMALE("F");

    override val filterItemText get() = toLocalizedGender(showNotRecorded = true)

    override val analyticDescription: String get() {
        return when(this) {
            NOT_RECORDED -> "Not Recorded"
            MALE -> "Male"
            FEMALE -> "Female"
        }
    }

    override fun toDbValue() = gender

    companion object {
        /**
         * A null or unmatched code, such as "X", gives NOT_RECORDED instead of an error.
         */
        fun fromGenderString(gender: String?) =
            values().firstOrNull { gender == it.gender } ?: NOT_RECORDED
    }
}

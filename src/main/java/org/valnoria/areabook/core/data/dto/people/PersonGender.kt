/*
 * Maps gender to one-letter database codes and uses the same letter as the filter key, with
 * readable labels for analytics.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class PersonGender(val gender: String): DatabaseValue<String>, FilterItemValue {
    NOT_RECORDED("U"),
    MALE("M"),
    FEMALE("F")
    ;

    override fun toDbValue() = gender

    override val analyticDescription: String?
        get() = when (this) {
            NOT_RECORDED -> "Not Recorded"
            FEMALE -> "Female"
            MALE -> "Male"
        }

    override val filterValueKey: String
        get() = gender

    companion object {
        /**
         * A null or unmatched code falls back to NOT_RECORDED instead of failing. The match is
         * case-sensitive, so a lowercase m also becomes NOT_RECORDED.
         */
        fun fromGenderString(gender: String?) = entries.firstOrNull { gender == it.gender } ?: NOT_RECORDED
    }
}

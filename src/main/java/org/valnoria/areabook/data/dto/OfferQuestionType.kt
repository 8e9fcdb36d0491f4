/*
 * Maps offer-question kinds to the strings stored in the database, and reads unknown strings back
 * as TEXT.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class OfferQuestionType(
    val value: String
): DatabaseValue<String> {
    TEXT("TEXT"),
    SINGLE_SELECT("SINGLE_SELECT"),
    MULTI_SELECT("MULTI_SELECT"),
    /**
     * The stored text differs from the name: TOGGLE is written and read as "YES_NO", so
     * from("TOGGLE") gives TEXT.
     */
    TOGGLE("YES_NO");

    companion object {
        /**
         * Null or unmatched data, including different letter case, yields TEXT rather than an
         * error.
         */
        fun from(data: String?): OfferQuestionType {
            if (data != null) {
                return OfferQuestionType.values().find { it.value == data } ?: TEXT
            } else
                return TEXT
        }
    }

    override fun toDbValue() = value
}

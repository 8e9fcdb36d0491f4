/*
 * Maps question kinds to the strings stored in the database and back; TOGGLE is stored as YES_NO.
 */
package org.valnoria.areabook.core.data.dto

enum class OfferQuestionType (val value: String): DatabaseValue<String> {
    TEXT("TEXT"),
    SINGLE_SELECT("SINGLE_SELECT"),
    MULTI_SELECT("MULTI_SELECT"),
    TOGGLE("YES_NO");

    override fun toDbValue(): String {
        return value
    }

    companion object {
        fun from(data: String?): OfferQuestionType {
            // Null or unmatched input yields TEXT.
            return entries.find { it.value == data } ?: TEXT
        }
    }
}

/*
 * Stores a person's referral progress as one-letter database codes and decodes those codes back.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class PersonReferralStatus(letterChar: Char): DatabaseValue<String> {
    NOT_REFERRED('N'),
    UNCONTACTED('U'),
    ATTEMPTED('A'),
    CONTACTED('C');

    val letter: String = letterChar.toString()

    override fun toDbValue() = letter

    companion object {
        /**
         * Null maps to NOT_REFERRED, but any other unmatched letter, such as "Z", becomes
         * CONTACTED.
         */
        fun fromLetter(character: String?): PersonReferralStatus = when {
            character == null -> NOT_REFERRED
            character == NOT_REFERRED.letter -> NOT_REFERRED
            character == UNCONTACTED.letter -> UNCONTACTED
            character == ATTEMPTED.letter -> ATTEMPTED
            else -> CONTACTED
        }
    }
}

/**
 * Accepts a null receiver and returns false for it.
 */
fun PersonReferralStatus?.isUncontactedOrAttemptedContactReferral() =
    this == PersonReferralStatus.UNCONTACTED || this == PersonReferralStatus.ATTEMPTED

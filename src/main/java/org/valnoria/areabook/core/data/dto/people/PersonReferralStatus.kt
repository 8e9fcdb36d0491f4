/*
 * Stores referral progress as one-letter database codes and reads them back. It also has a check
 * for referrals still awaiting contact.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class PersonReferralStatus(letterChar: Char): DatabaseValue<String> {
    NOT_REFERRED('N'),
    UNCONTACTED('U'),
    ATTEMPTED('A'),
    CONTACTED('C')
    ;

    val letter = letterChar.toString()

    override fun toDbValue() = letter

    companion object {
        /**
         * Null maps to NOT_REFERRED, but any other unmatched string, such as a lowercase u,
         * becomes CONTACTED. C itself is never compared.
         */
        fun fromLetter(character: String?): PersonReferralStatus = when {
            character == null     ->   NOT_REFERRED
            character == NOT_REFERRED.letter -> NOT_REFERRED
            character == UNCONTACTED.letter  -> UNCONTACTED
            character == ATTEMPTED.letter    -> ATTEMPTED
            else                  ->   CONTACTED
        }
    }
}

fun PersonReferralStatus.isUncontactedOrAttemptedContactReferral() =
    (PersonReferralStatus.UNCONTACTED == this) || (PersonReferralStatus.ATTEMPTED == this)

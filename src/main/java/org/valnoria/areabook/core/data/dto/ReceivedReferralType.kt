/*
 * Maps each received referral type to the integer id that is stored in the database, and maps ids
 * back to types.
 */
package org.valnoria.areabook.core.data.dto

enum class ReceivedReferralType(val receivedReferralTypeId: Int) : DatabaseValue<Int> {
    NEW_REFERRAL(1),
    CANCELED_REFERRAL(2),
    REFERRAL_EXISTING_PERSON(3),
    RETRY_REFERRAL(4),
    MOVED_REFERRAL(5),
    READY_REFERRAL(6);

    override fun toDbValue(): Int {
        return receivedReferralTypeId
    }

    companion object {
        /**
         * Returns null when the id is null or matches no entry.
         */
        fun from(receivedReferralTypeId : Int?): ReceivedReferralType? {
            return entries.firstOrNull { it.receivedReferralTypeId == receivedReferralTypeId }
        }
    }
}

package org.valnoria.areabook.core.data.dto.referrals

/**
 * Adding an entry needs a matching analyticDescription label below.
 */
enum class ReferralListStatus {
    Unread, NotAttempted, InContact
}

/**
 * Labels add spacing, e.g. NotAttempted becomes "Not Attempted"; Unread is unchanged.
 */
val ReferralListStatus.analyticDescription: String
    get() = when (this) {
        ReferralListStatus.Unread -> "Unread"
        ReferralListStatus.NotAttempted -> "Not Attempted"
        ReferralListStatus.InContact -> "In Contact"
    }

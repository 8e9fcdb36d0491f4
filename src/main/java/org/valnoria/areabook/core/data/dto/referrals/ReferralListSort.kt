package org.valnoria.areabook.core.data.dto.referrals

/**
 * Adding an entry needs a matching analyticDescription label below.
 */
enum class ReferralListSort {
    ReferralDate, Status, PersonName
}

/**
 * Labels add spacing to the names, e.g. ReferralDate becomes "Referral Date".
 */
val ReferralListSort.analyticDescription: String
    get() = when (this) {
        ReferralListSort.ReferralDate -> "Referral Date"
        ReferralListSort.Status -> "Status"
        ReferralListSort.PersonName -> "Person Name"
    }

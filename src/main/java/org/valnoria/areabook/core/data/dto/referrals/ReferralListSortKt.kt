@file:JvmName("ReferralListSortKt")

package org.valnoria.areabook.core.data.dto.referrals

/**
 * Labels add spacing to the names, e.g. ReferralDate becomes "Referral Date".
 */
val ReferralListSort.analyticDescription: String
    get() = when (this) {
        ReferralListSort.ReferralDate -> "Referral Date"
        ReferralListSort.Status -> "Status"
        ReferralListSort.PersonName -> "Person Name"
    }

package org.valnoria.areabook.core.data.dto.referrals

/**
 * Adding an entry needs a matching analyticDescription label in ReferralListSortKt.
 */
enum class ReferralListSort {
    ReferralDate, Status, PersonName
}

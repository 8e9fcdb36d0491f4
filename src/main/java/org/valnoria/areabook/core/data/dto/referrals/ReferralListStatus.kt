package org.valnoria.areabook.core.data.dto.referrals

/**
 * Adding an entry needs a matching analyticDescription label in ReferralListStatusKt.
 */
enum class ReferralListStatus {
    Unread, NotAttempted, InContact
}

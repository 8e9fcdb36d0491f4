@file:JvmName("ReferralListStatusKt")

package org.valnoria.areabook.core.data.dto.referrals

/**
 * Labels add spacing, e.g. NotAttempted becomes "Not Attempted"; Unread is unchanged.
 */
val ReferralListStatus.analyticDescription: String
    get() = when (this) {
        ReferralListStatus.Unread -> "Unread"
        ReferralListStatus.NotAttempted -> "Not Attempted"
        ReferralListStatus.InContact -> "In Contact"
    }

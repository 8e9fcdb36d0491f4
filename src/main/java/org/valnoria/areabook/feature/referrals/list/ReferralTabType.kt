/*
 * Names the two referral tabs, not attempted and attempted.
 */
package org.valnoria.areabook.feature.referrals.list

internal enum class ReferralTabType {
    NotAttempted,
    Attempted
}

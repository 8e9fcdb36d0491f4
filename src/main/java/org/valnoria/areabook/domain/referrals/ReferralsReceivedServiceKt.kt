@file:JvmName("ReferralsReceivedServiceKt")

package org.valnoria.areabook.domain.referrals

const val REFERRAL_NOTIFICATION_TAG = "REFERRAL_NOTIFICATION_TAG"

/**
 * Always paired with REFERRAL_NOTIFICATION_TAG when posting.
 */
internal const val REFERRAL_NOTIFICATION_ID = -43156856

package org.valnoria.areabook.feature.referrals.notification

/**
 * Shared tag string for referral notifications; its value matches the constant's own name.
 */
const val REFERRAL_NOTIFICATION_TAG = "REFERRAL_NOTIFICATION_TAG"

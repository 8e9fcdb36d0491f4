@file:JvmName("ReferralFeedbackKt")

package org.valnoria.areabook.data.entities

/**
 * 90 days in milliseconds: 1000 × 60 × 60 × 24 × 90 = 7,776,000,000. This is past the Int range,
 * so the 1000L literal keeps the product in Long.
 */
const val WINDOW_FOR_FEEDBACK_MILLIS = 1000L * 60 * 60 * 24 * 90

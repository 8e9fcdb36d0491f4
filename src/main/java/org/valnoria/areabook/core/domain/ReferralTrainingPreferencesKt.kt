package org.valnoria.areabook.core.domain

internal const val MEMBER_REFERRAL_TRAINING = "MEMBER_REFERRAL_TRAINING"

/**
 * The trailing underscore separates the prefix from the appended offer training id.
 */
internal const val OFFER_TRAINING_ = "OFFER_TRAINING_"

/*
 * Stores and reads flags that record whether referral trainings have been completed, using the
 * preference storage and encryption helpers that BasePreferences wraps. There is one fixed key for
 * the member referral training. Each offer training gets its own key, built from a prefix and the
 * training's id.
 */
package org.valnoria.areabook.core.domain

import android.content.SharedPreferences

import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class ReferralTrainingPreferences(
    sharedPreferences : SharedPreferences,
    encryptUtil : EncryptUtil
) : BasePreferences<ReferralTrainingPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Returns BasePreferences' nullable result unchanged, so callers must handle null as well as
     * true and false.
     */
    fun isMemberReferralTrainingTrained(): Boolean? =
        getBoolean(MEMBER_REFERRAL_TRAINING)

    /**
     * The template reads the identifier OFFER_TRAINING_ and then the id, so id 42 gives the key
     * "OFFER_TRAINING_42". The setter below must build the key the same way.
     */
    fun isOfferTrainingTrained(offerTrainingId: Long): Boolean? =
        getBoolean("$OFFER_TRAINING_$offerTrainingId")

    fun setMemberReferralTrainingTrained(isTrained: Boolean) =
        setBoolean(MEMBER_REFERRAL_TRAINING, isTrained)

    fun setOfferTrainingTrained(offerTrainingId: Long, isTrained: Boolean) =
        setBoolean("$OFFER_TRAINING_$offerTrainingId", isTrained)
}

internal const val MEMBER_REFERRAL_TRAINING = "MEMBER_REFERRAL_TRAINING"

/**
 * The trailing underscore is part of the stored key, so renaming the constant changes every
 * per-offer key.
 */
internal const val OFFER_TRAINING_ = "OFFER_TRAINING_"

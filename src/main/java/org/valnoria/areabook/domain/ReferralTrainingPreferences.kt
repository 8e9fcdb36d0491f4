/*
 * Records completion flags for the member-referral training and for each offer training. Reads and
 * writes go through BasePreferences' getBoolean and setBoolean, built on the injected
 * SharedPreferences and EncryptUtil.
 */
package org.valnoria.areabook.domain

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val MEMBER_REFERRAL_TRAINING = "MEMBER_REFERRAL_TRAINING"
private const val OFFER_TRAINING_ = "OFFER_TRAINING_"

class ReferralTrainingPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<ReferralTrainingPreferences>(sharedPreferences, encryptUtil) {

    fun isMemberReferralTrainingTrained() = getBoolean(MEMBER_REFERRAL_TRAINING)
    fun setMemberReferralTrainingTrained(isTrained: Boolean) {
        setBoolean(MEMBER_REFERRAL_TRAINING, isTrained)
    }

    /**
     * Each offer gets its own key by appending its id to the prefix, so id 42 uses
     * "OFFER_TRAINING_42" and each offer is tracked independently.
     */
    fun isOfferTrainingTrained(offerTrainingId: Long) = getBoolean("$OFFER_TRAINING_$offerTrainingId")
    fun setOfferTrainingTrained(offerTrainingId: Long, isTrained: Boolean) {
        setBoolean("$OFFER_TRAINING_$offerTrainingId", isTrained)
    }

}

/*
 * A feedback entity whose answer list Gson reads from the answers key, alongside comments, a
 * referral id and a time in seconds.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferralFeedback : AreaBookIdEntity<Long>, Serializable {
    override var id: Long = 0

    @Expose @SerializedName("answers")
    var loadedReferralFeedbackAnswers: List<ReferralFeedbackAnswer>? = null

    @Expose var comments: String? = null
    @Expose var personReferralId: String? = null
    @Expose var timeInSeconds: Long? = null
}

/**
 * This is ninety days in milliseconds: 1000 × 60 × 60 × 24 × 90 = 7,776,000,000. That exceeds Int
 * range, so 1000L makes the product a Long.
 */
const val WINDOW_FOR_FEEDBACK_MILLIS = 1000L * 60 * 60 * 24 * 90

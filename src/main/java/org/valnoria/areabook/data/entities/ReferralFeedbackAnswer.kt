/*
 * Holds one yes-or-no answer to a question within referral feedback.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

class ReferralFeedbackAnswer : AreaBookIdEntity<Long>, Serializable {
    override var id: Long = 0

    var referralFeedbackId: Long? = null
    @Expose var questionId: Long? = null
    @Expose var isYes: Boolean = false
}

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

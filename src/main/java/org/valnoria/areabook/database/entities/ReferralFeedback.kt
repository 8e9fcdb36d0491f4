/*
 * Room row for one feedback on a referral. Its answers travel inside it as JSON but get no column
 * in this table.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Feedback given on a referral; the answers are stored apart as ReferralFeedbackAnswer rows.
 */
@Entity
class ReferralFeedback : AreaBookLongIdEntity, Serializable {
    /**
     * Room assigns the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    @Expose var personReferralId: String? = null
    @Expose var timeInSeconds: Long? = null
    @Expose var comments: String? = null
    /**
     * Gson reads and writes this under the JSON key answers, while Room makes no column for it.
     */
    @Ignore @Expose @SerializedName("answers")
    var loadedReferralFeedbackAnswers: List<ReferralFeedbackAnswer>? = null
}

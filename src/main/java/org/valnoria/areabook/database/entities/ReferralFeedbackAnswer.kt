/*
 * Room row for one answer, with a generated id and the answer kept in the column answerYes.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * One yes/no answer of a ReferralFeedback.
 */
@Entity
class ReferralFeedbackAnswer : AreaBookLongIdEntity, Serializable {
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    var referralFeedbackId: Long? = null
    @Expose var questionId: Long? = null
    /**
     * The Kotlin name isYes maps to the column answerYes, and queries must use the column name.
     */
    @ColumnInfo(name = "answerYes")
    @Expose var isYes: Boolean = false
}

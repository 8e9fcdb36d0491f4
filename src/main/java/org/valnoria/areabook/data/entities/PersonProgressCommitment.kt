/*
 * Stores the commitment state for one PersonProgress row: whether it is being kept, and when it
 * was invited and kept. The unique index allows at most one such row per progress record, and
 * deleting that record deletes it.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.dto.PersonProgress

@Entity(
    tableName = "PersonProgressCommitment",
    indices = [
        Index("personProgressId", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = PersonProgress::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personProgressId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
class PersonProgressCommitment : BasePersonProgressEntity() {

    // Not exposed, so this local key stays out of JSON; inserting with 0 lets SQLite assign it.
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    @Expose
    open var isKeeping: Boolean = false

    @Expose
    open var commitmentId: String? = null

    @Expose
    open var invitedDate: Long? = null

    @Expose
    open var keptDate: Long? = null
}

/*
 * Tracks when one teaching item was last taught for a PersonProgress row, and is deleted by
 * cascade with that row.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.dto.PersonProgress

/**
 * The composite unique index allows one row per pair of personProgressId and teachingItemId,
 * though SQLite treats null teachingItemIds as distinct; the lastTaught index speeds sorting and
 * filtering on that time.
 */
@Entity(
    tableName = "PersonProgressPrinciple",
    indices = [
        Index("personProgressId", "teachingItemId", unique = true),
        Index("lastTaught"),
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
class PersonProgressPrinciple : BasePersonProgressEntity() {

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    @Expose
    open var lastTaught: Long? = null

    @Expose
    open var teachingItemId: String? = null
}

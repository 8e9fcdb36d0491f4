/*
 * Stores one selectable option for an offer question, with a numeric id that SQLite generates.
 * Deleting the question row deletes its options.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "PersonOfferItemQuestionOption",
    indices = [
        Index(value = ["personOfferItemQuestionId"], unique = false)
    ],
    foreignKeys = [
        ForeignKey(
            entity = PersonOfferItemQuestion::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personOfferItemQuestionId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
class PersonOfferItemQuestionOption : AreaBookIdEntity<Long> {
    // When autoGenerate is set, Room treats an id of 0 as unset on insert and lets SQLite assign
    // the next rowid.
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    open var personOfferItemId: String? = null
    // Nullable, and SQLite skips the foreign-key check when the child column is null, so an option
    // can exist with no question.
    open var personOfferItemQuestionId: String? = null
    open var option: String? = null
    open var isSelected: Boolean = false
}

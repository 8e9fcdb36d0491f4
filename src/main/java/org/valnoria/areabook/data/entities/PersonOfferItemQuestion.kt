/*
 * Stores one question attached to a person's offer item, keyed by a string id and deleted by
 * cascade with its parent PersonOfferItem row. None of its fields carry @Expose.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import org.valnoria.areabook.data.dto.OfferQuestionType

@Entity(
    tableName = "PersonOfferItemQuestion",
    indices = [
        Index(value = ["personOfferItemId"], unique = false)
    ],
    foreignKeys = [
        ForeignKey(
            entity = PersonOfferItem::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personOfferItemId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
class PersonOfferItemQuestion : AreaBookIdEntity<String> {

    @PrimaryKey
    override var id: String = ""
    // Must match an existing PersonOfferItem id, or the insert fails the foreign-key check.
    open var personOfferItemId: String = ""

    open var label: String? = null
    open var isEditable: Boolean = false
    open var type: OfferQuestionType = OfferQuestionType.TEXT
    open var sortOrder: Long = 0
    open var value: String? = null // Serialized version of the value.
}

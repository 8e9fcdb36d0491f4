/*
 * Links a person to a tag in the same way PersonGroup links a person to a group. Two indexed
 * foreign keys with cascade delete mean that deleting either the person or the TagInfo row deletes
 * the link. Here the tag id is numeric and the person id is a string.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import com.google.gson.annotations.Expose

@Entity(tableName = "PersonTag",
    indices = [
        Index(value = ["tagId"]),
        Index(value = ["personId"]),
    ],
    foreignKeys = [
        ForeignKey(entity = Person::class, parentColumns = ["id"], childColumns = ["personId"], onDelete = CASCADE),
        ForeignKey(entity = TagInfo::class, parentColumns = ["id"], childColumns = ["tagId"], onDelete = CASCADE),
    ]
)
class PersonTag : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    open var tagId: Long = 0

    @Expose
    open var personId: String = ""

    override fun provideExternalPersonIds() = arrayOf(personId)
}

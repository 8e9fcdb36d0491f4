/*
 * Stores one link row between a person and a custom group, synced as a BaseSyncEntity and
 * serialized through its exposed fields. Both ends are foreign keys with cascade delete, so
 * deleting either the person or the group deletes the link.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import com.google.gson.annotations.Expose

/**
 * Each column has its own index for lookups by group or by person; neither index is unique, so the
 * schema itself accepts the same pair twice.
 */
@Entity(tableName = "PersonGroup",
    indices = [
        Index(value = ["groupId"]),
        Index(value = ["personId"]),
    ],
    foreignKeys = [
        ForeignKey(entity = Person::class, parentColumns = ["id"], childColumns = ["personId"], onDelete = CASCADE),
        ForeignKey(entity = CustomGroup::class, parentColumns = ["id"], childColumns = ["groupId"], onDelete = CASCADE),
    ]
)
class PersonGroup : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    open var personId: String = ""

    @Expose
    open var groupId: String = ""

    override fun provideExternalPersonIds() = arrayOf(personId)
}

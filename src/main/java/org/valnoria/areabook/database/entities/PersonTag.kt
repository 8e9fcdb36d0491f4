package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.Expose

/**
 * Both keys cascade, so removing a person or a tag removes the link between them.
 */
@Entity(
    indices = [
        Index(value = ["person_id"], name = "person_tag_person_index"),
        Index(value = ["tag_id"], name = "person_tag_tag_index")
    ],
    foreignKeys = [
        ForeignKey(entity = Person::class, parentColumns = arrayOf("id"), childColumns = arrayOf("person_id"), onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Tag::class, parentColumns = arrayOf("id"), childColumns = arrayOf("tag_id"), onDelete = ForeignKey.CASCADE)
    ]
)
class PersonTag : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    // Defaults to 0. A tagId with no matching Tag row breaks the foreign key.
    @Expose
    var tagId: Long = 0

    @Expose
    var personId: String = ""

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}

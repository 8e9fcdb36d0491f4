/*
 * Stores a dated plan note about a person, linked to the person with cascade delete. All five
 * fields are exposed to Gson, and the note type passes through its own converter during sync.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.converters.PersonPlanNoteTypeJsonConverter
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.dto.PersonPlanNoteType.GOAL

@Entity(
    tableName = "PersonPlanNote",
    indices = [
        Index(value = ["personId"]),
    ],
    foreignKeys = [
        ForeignKey(
            entity = Person::class,
            parentColumns = ["id"],
            childColumns = ["personId"],
            onDelete = CASCADE
        ),
    ]
)
class PersonPlanNote : BaseSyncEntity(), ExternalPersonContainer {

    /**
     * The explicit name equals the property name, so the JSON key stays "personId" even if the
     * property is renamed.
     */
    @Expose
    @SerializedName("personId")
    var personId: String = ""

    @Expose
    var note: String = ""

    @Expose
    var date: Long? = null

    @Expose
    var modBy: String? = null

    /**
     * Defaults to GOAL, so a new instance, or one Gson builds through the no-arg constructor from
     * JSON that lacks this field, is a goal note.
     */
    @Expose
    @JsonAdapter(PersonPlanNoteTypeJsonConverter::class)
    var noteType: PersonPlanNoteType = GOAL


    override fun provideExternalPersonIds() = arrayOf(personId)
}

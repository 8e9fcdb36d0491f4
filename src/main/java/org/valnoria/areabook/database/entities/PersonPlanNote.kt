/*
 * Stores a person's plan note for sync, and reads and writes its note type through a JSON
 * converter. Equality and hashing build on the base entity's and add every exposed field, so two
 * notes match only when all of them agree.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.PersonPlanNoteTypeJsonConverter
import org.valnoria.areabook.core.data.dto.PersonPlanNoteType

class PersonPlanNote : BaseSyncEntity(), ExternalPersonContainer {

    @SerializedName("personId")
    @Expose
    var personId: String = ""

    @Expose
    var note: String = ""

    @JsonAdapter(PersonPlanNoteTypeJsonConverter::class)
    @Expose
    var noteType : PersonPlanNoteType = PersonPlanNoteType.NOTE

    @Expose
    var date: Long? = null

    @Expose
    var modBy: String? = null

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals a
        // PersonPlanNote.
        if (javaClass != other?.javaClass) return false
        // Base equality is checked before the fields here, so notes with the same content but
        // different base fields are unequal.
        if (!super.equals(other)) return false

        other as PersonPlanNote

        if (personId != other.personId) return false
        if (note != other.note) return false
        if (noteType != other.noteType) return false
        if (date != other.date) return false
        if (modBy != other.modBy) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash and folds in each field with multiplier 31; a null date or
        // modBy adds 0, which keeps hashCode consistent with equals.
        var result = super.hashCode()
        result = 31 * result + personId.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + noteType.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (modBy?.hashCode() ?: 0)
        return result
    }

}

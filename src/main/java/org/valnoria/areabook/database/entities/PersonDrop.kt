/*
 * Holds a drop record for one person: optional alert and drop timestamps, a note, a creator and a
 * status. It adds value equality on top of BaseSyncEntity's own equals and hashCode.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import org.valnoria.areabook.core.data.converters.PersonStatusJsonConverter
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class PersonDrop : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    var personId: String = ""

    @Expose
    var alertDate: Long? = null

    @Expose
    var dropDate: Long? = null

    @Expose
    var note: String? = null

    @Expose
    var createdBy: String? = null

    @Expose
    @JsonAdapter(PersonStatusJsonConverter::class)
    var status: PersonStatus = PersonStatus.MEMBER

    /**
     * Two drops are equal only when their runtime classes match exactly, the base-class equals
     * passes, and every field here matches. Nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as PersonDrop

        if (personId != other.personId) return false
        if (alertDate != other.alertDate) return false
        if (dropDate != other.dropDate) return false
        if (note != other.note) return false
        if (createdBy != other.createdBy) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from the base hash and folds in each field with multiplier 31, matching the fields
     * equals compares. A null field adds 0, so a null note turns the step into result = 31 *
     * result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + personId.hashCode()
        result = 31 * result + (alertDate?.hashCode() ?: 0)
        result = 31 * result + (dropDate?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Exposes personId as the only external person reference.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }
}

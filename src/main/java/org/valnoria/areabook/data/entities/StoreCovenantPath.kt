/*
 * A syncable command keyed by a person id, which is stored in the inherited id field, and carrying
 * three optional dates.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter

class StoreCovenantPath : BaseSyncEntity(), CustomCommandEntity {
    /**
     * These accessors read and write id directly, so setting the person id replaces the entity id.
     */
    fun getPersonId() = id
    fun setPersonId(personId: String) { this.id = personId }

    /**
     * All three dates go through LocalDateStringJsonConverter for Gson and stay null until
     * assigned.
     */
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    var baptismDate: LocalDate? = null

    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    var confirmationDate: LocalDate? = null

    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    var scheduledBaptismDate: LocalDate? = null

}

/*
 * Holds a person's baptism, scheduled baptism and confirmation dates as a sync entity, each
 * written to and read from JSON as a string by LocalDateStringJsonConverter.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import java.time.LocalDate

class StoreCovenantPath : BaseSyncEntity(), CustomCommandEntity {

    /**
     * personId has no storage of its own, so reading or writing it reads or writes the inherited
     * id.
     */
    var personId: String
        get() = id
        set(value) {
            id = value
        }

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var baptismDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var scheduledBaptismDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var confirmationDate: LocalDate? = null

}

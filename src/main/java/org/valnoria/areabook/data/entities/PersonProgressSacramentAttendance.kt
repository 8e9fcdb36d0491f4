package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.data.dto.DateContainer

/**
 * One sacrament attendance date for a person, read from JSON.
 */
class PersonProgressSacramentAttendance : AreaBookIdEntity<Long>, DateContainer {
    /**
     * Not marked Expose, so this id never comes from JSON.
     */
    override var id: Long = 0
    /**
     * The JSON carries this date as a string, which LocalDateStringJsonConverter parses into a
     * LocalDate.
     */
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    override var date: LocalDate? = null
    @Expose var personId: String? = null
}

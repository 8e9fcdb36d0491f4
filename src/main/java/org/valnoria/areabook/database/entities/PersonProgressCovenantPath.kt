/*
 * Holds a person's baptism, confirmation and scheduled baptism dates as LocalDate values. Each is
 * read from and written to a JSON date string by LocalDateStringJsonConverter, and any of them may
 * be null.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter

class PersonProgressCovenantPath : BasePersonProgressEntity() {
    override var id: Long = 0

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var baptismDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var confirmationDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var scheduledBaptismDate: LocalDate? = null

}

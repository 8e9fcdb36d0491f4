package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter

class PersonProgressSacramentAttendance : AreaBookIdEntity<Long> {
    override var id: Long = 0
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    var date: LocalDate? = null
    @Expose var personId: String? = null
}

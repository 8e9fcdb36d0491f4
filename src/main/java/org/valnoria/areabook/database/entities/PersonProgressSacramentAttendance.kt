/*
 * Room table of dated sacrament attendances, each tied to a person by id. Gson reads and writes
 * date and personId; id has no @Expose, so Gson skips it when it honors only exposed fields.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.DateContainer

/**
 * A sacrament-meeting attendance shown on a person's progress record.
 */
@Entity
class PersonProgressSacramentAttendance : AreaBookLongIdEntity, DateContainer {
    /**
     * Room fills in the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    /**
     * The converter turns the LocalDate to and from a JSON string.
     */
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    override var date: LocalDate? = null
    @Expose var personId: String? = null
}

/*
 * Stores three milestone dates for one PersonProgress row: scheduled baptism, baptism and
 * confirmation. Each is a LocalDate that Gson reads and writes as a string through
 * LocalDateStringJsonConverter. A unique index limits each progress record to one row, and the row
 * is deleted by cascade with that record.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.dto.PersonProgress
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter

@Entity(
    tableName = "PersonProgressCovenantPath",
    indices = [
        Index("personProgressId", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = PersonProgress::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personProgressId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
class PersonProgressCovenantPath() : BasePersonProgressEntity() {

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    // Every date is nullable, so an unset milestone is stored as null; by default Gson omits null
    // fields when writing JSON.
    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    open var scheduledBaptismDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    open var baptismDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    open var confirmationDate: LocalDate? = null
}

/*
 * Room and JSON form of one person's attendance in one week. The unique index allows one row per
 * person and week. The date property is stored in the column weekDate.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.DateContainer

/**
 * One person's attendance at sacrament meeting in the week of weekDate.
 */
@Entity(indices = [Index(value = ["personId", "weekDate"], unique = true)])
class SacramentAttendance : BaseSyncEntity(), ExternalPersonContainer, DateContainer {
    @Expose var personId: String? = null
    /**
     * The index refers to weekDate, so this column name and the index must stay in step.
     */
    @ColumnInfo(name = "weekDate")
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    override var date: LocalDate? = null
    @Expose var createdBy: String? = null

    /**
     * This returns the single person id. personId must be set, or the !! throws
     * NullPointerException.
     */
    override fun provideExternalPersonIds(): Array<String> = arrayOf(personId!!)
}

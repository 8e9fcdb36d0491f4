package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * Attendance count per key (id), as the server reports it.
 */
@Entity
class SacramentAttendanceSummary : AreaBookStringIdEntity {
    @PrimaryKey
    @Expose override var id: String = ""
    @Expose var count: Int? = 0
}

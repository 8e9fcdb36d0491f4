/*
 * Adds a single-row lookup of a SacramentAttendanceSummary by its string id, which returns null
 * when no row has that id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SacramentAttendanceSummary

@Dao
interface SacramentAttendanceSummaryDao : BaseAreaBookIdEntityDao<SacramentAttendanceSummary> {

    @Query("SELECT * FROM SacramentAttendanceSummary WHERE id = :id LIMIT 1")
    fun findById(id: String): SacramentAttendanceSummary?
}

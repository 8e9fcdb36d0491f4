/*
 * Room DAO for SacramentAttendanceSummary, with only the operations inherited from
 * BaseAreaBookIdEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.SacramentAttendanceSummary

@Dao
interface SacramentAttendanceSummaryDao : BaseAreaBookIdEntityDao<SacramentAttendanceSummary> {

}

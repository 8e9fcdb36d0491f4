/*
 * Repository for SacramentAttendanceSummary that adds no queries; all operations come from
 * BaseAreaBookIdEntityRepository, using the DAO from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SacramentAttendanceSummary
import javax.inject.Inject

class SacramentAttendanceSummaryRepository @Inject constructor(
) :
    BaseAreaBookIdEntityRepository<SacramentAttendanceSummary>(SacramentAttendanceSummary::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.sacramentAttendanceSummaryDao
}

/*
 * Gives the base boundary repository the MissionBoundary class and the column name "missionId",
 * and reads through the shared database's missionBoundaryDao.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.MissionBoundary

class MissionBoundaryRepository @Inject constructor() : BaseBoundaryRepository<MissionBoundary>(MissionBoundary::class.java, "missionId") {

    override fun getDao(): MissionBoundaryDao {
        return AreaBookDatabaseService.database.missionBoundaryDao
    }

}

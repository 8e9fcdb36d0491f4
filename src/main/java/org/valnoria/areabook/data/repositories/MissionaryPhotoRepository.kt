/*
 * Repository for MissionaryPhoto that adds nothing to its base class beyond supplying the entity
 * class and the shared database's missionaryPhotoDao.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.MissionaryPhoto

class MissionaryPhotoRepository @Inject constructor(
) : BaseAreaBookIdEntityRepository<MissionaryPhoto>(MissionaryPhoto::class.java) {

    override fun getDao(): MissionaryPhotoDao {
        return AreaBookDatabaseService.database.missionaryPhotoDao
    }

}

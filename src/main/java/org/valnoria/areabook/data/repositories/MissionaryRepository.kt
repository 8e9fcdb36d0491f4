/*
 * Forwards missionary lookups by cmisId, by pros area and for the whole list to MissionaryDao on
 * the shared database. It also fills in a household's loaded missionary from the household's
 * stewardCmisId.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Missionary

class MissionaryRepository @Inject constructor(
) : BaseAreaBookIdEntityRepository<Missionary>(Missionary::class.java) {

    override fun getDao(): MissionaryDao {
        return AreaBookDatabaseService.database.missionaryDao
    }

    suspend fun findMissionaryByCmisId(cmisId: Long) = getDao().findMissionaryByCmisId(cmisId)

    suspend fun findMissionariesByCmisId(cmisIds: List<Long>) = getDao().findMissionariesByCmisId(cmisIds)

    suspend fun findMissionariesInfoByProsAreaIdWithoutPhotos(prosAreaId: Long): List<ProsAreaMissionaryInfo> =
        getDao().findMissionariesByProsAreaIdWithoutPhotos(prosAreaId)

    suspend fun findAllMissionaries(): List<MissionaryInfo> = getDao().findAllMissionaries()

    /**
     * Leaves loadedMissionary untouched when stewardCmisId is null. Otherwise it sets
     * loadedMissionary to the lookup result, which is null when no missionary has that cmisId.
     */
    suspend fun loadMissionary(household: Household) {
        household.stewardCmisId?.let { household.loadedMissionary = findMissionaryByCmisId(it) }
    }

}

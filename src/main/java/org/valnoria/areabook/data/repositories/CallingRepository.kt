/*
 * Wraps CallingDao calls as suspend functions. The DAO is fetched from the shared database each
 * time, and the results come back unchanged.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.data.entities.Calling

class CallingRepository
@Inject
constructor() : BaseAreaBookIdEntityRepository<Calling>(Calling::class.java) {

    // Resolved on each call, so the repository keeps no DAO reference of its own.
    override fun getDao() = AreaBookDatabaseService.database.callingDao

    suspend fun findByCmisId(cmisId: Long): List<Calling>? {
        return getDao().findByCmisId(cmisId)
    }

    suspend fun findOfficialCallingsBeingUsed(): List<CallingInfo> {
        return getDao().findOfficialCallingsBeingUsed()
    }

    // Deletes callings tied to the units either as unit or as ministry.
    suspend fun deleteByUnitIds(unitIds: Set<Long>) {
        getDao().deleteByUnitIds(unitIds)
    }

    // Returns the unit's callings whose official type is in positionIds.
    suspend fun findCallingsByPositionsAndUnitId(unitId: Long, positionIds: List<Int>): List<Calling> {
        return getDao().findByPositionsAndUnitId(unitId, positionIds)
    }

    // Returns the unit's callings whose official type is outside the given list, which is how
    // other callings are picked out.
    suspend fun findOtherCallingsByUnitId(unitId: Long, nonOtherCallingPositionIds: List<Int>): List<Calling> {
        return getDao().findOtherCallingsByUnitId(unitId, nonOtherCallingPositionIds)
    }

}

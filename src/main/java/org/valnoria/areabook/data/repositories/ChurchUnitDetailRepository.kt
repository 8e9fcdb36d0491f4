/*
 * Forwards unit detail lookups and deletes to the Room DAO, which is fetched from the shared
 * database on every call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.OrgType

class ChurchUnitDetailRepository
@Inject
constructor(

) : BaseRepository<ChurchUnitDetail>(ChurchUnitDetail::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.churchUnitDetailDao

    // Also clears the details of units whose parent is in the set.
    suspend fun deleteByOrgIds(unitIds: Set<Long>) {
        getDao().deleteByOrgIds(unitIds)
    }

    // Returns null when the unit has no detail row.
    suspend fun findByOrgId(unitId: Long): ChurchUnitDetail? {
        return getDao().findByOrgId(unitId)
    }

    // Returns only details that have coordinates and a teaching area, for units of the given org
    // types.
    suspend fun findAllInTeachingAreaInOrgTypesWithLatLng(orgTypes: List<OrgType>): List<ChurchUnitDetail> {
        return getDao().findAllInTeachingAreaInOrgTypesWithLatLng(orgTypes)
    }

}

/*
 * Singleton repository for church units that caches the list of wards and branches. It also offers
 * id and org-type queries, bulk deletion, and loading a household's unit. deleteByIds does not
 * touch the cache, so callers that change units call clearCaches.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.OrgType
import org.valnoria.areabook.view.util.RefreshableLazy

@Singleton
class ChurchUnitRepository
@Inject
constructor(

) : BaseAreaBookIdEntityRepository<ChurchUnit>(ChurchUnit::class.java) {

    // Built on first read from findAllByOrgType with BRANCH and WARD.
    private val allWardsAndBranchesUnitsLazy by RefreshableLazy { findAllByOrgType(listOf(OrgType.BRANCH, OrgType.WARD)) }

    override fun getDao() = AreaBookDatabaseService.database.churchUnitDao

    suspend fun getAllWardsAndBranchesUnitsCached(): List<ChurchUnit> {
        return allWardsAndBranchesUnitsLazy.getLazyValue()
    }

    suspend fun clearCaches() {
        allWardsAndBranchesUnitsLazy.refresh()
    }

    // Converts the DAO's id list into a set, so duplicates collapse.
    suspend fun findAllIds(): Set<Long> {
        return getDao().findAllIds().toSet()
    }

    suspend fun findAllByOrgType(orgTypes: List<OrgType>) = getDao().findAllByOrgType(orgTypes)

    suspend fun deleteByIds(ids: Set<Long>) {
        getDao().deleteByIds(ids)
    }

    // Not a suspend function, unlike its neighbours. It returns null when no unit has this id.
    fun findOrgTypeById(id: Long): OrgType? {
        return getDao().findOrgTypeById(id)
    }

    suspend fun findByUnitNumber(unitNumber: Long): ChurchUnit? {
        return getDao().findByUnitNumber(unitNumber)
    }

    // Sets loadedChurchUnit from the household's unitId. When unitId is null, the household is
    // left untouched.
    suspend fun loadChurchUnit(household: Household) {
        household.unitId?.let {
            household.loadedChurchUnit = findById(it)
        }
    }

}

/*
 * Wraps the app database's unit-related DAOs, the map service and the unit cache into one entry
 * point for reading and changing church units. Reads are thin pass-throughs or flows, and a few
 * flows are reshaped with mapLatest before callers see them. Writes that change unit rows
 * (updateUnits, deleteUnitsById) also clear the unit cache. Deletion first removes dependent rows
 * and boundaries for a set of unit ids, then the units and their callings.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.UnitsListComparison
import org.valnoria.areabook.core.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.database.dao.BishopDao
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao
import org.valnoria.areabook.database.dao.ListChurchUnitDao
import org.valnoria.areabook.database.dao.UnitTeachingAreaDao
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.UnitTeachingArea
import org.valnoria.areabook.database.repositories.ChurchUnitCache

class ChurchUnitService(
    private val mapService: MapService,
    private val churchUnitCache: ChurchUnitCache,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Each DAO is a getter rather than a stored field, so every access resolves through the
     * wrapper's current database instead of one captured at construction.
     */
    private val bishopDao: BishopDao get() = areaBookDatabaseWrapper.database.bishopDao
    private val callingDao: CallingDao get() = areaBookDatabaseWrapper.database.callingDao
    private val churchUnitDao: ChurchUnitDao get() = areaBookDatabaseWrapper.database.churchUnitDao
    private val churchUnitDetailDao: ChurchUnitDetailDao get() = areaBookDatabaseWrapper.database.churchUnitDetailDao
    private val listChurchUnitDao: ListChurchUnitDao get() = areaBookDatabaseWrapper.database.listChurchUnitDao
    private val unitTeachingAreaDao: UnitTeachingAreaDao get() = areaBookDatabaseWrapper.database.unitTeachingAreaDao

    /**
     * The first set holds ids that are incoming but not stored, and the second holds ids that are
     * stored but not incoming; current {1,2,3} against incoming {2,3,4} gives {4} and {1}.
     */
    suspend fun compareToCurrentUnits(churchUnits: List<ChurchUnit>): UnitsListComparison {
        val currentUnitIds = churchUnitDao.findAllIds().toSet()
        val newUnitIds = churchUnits.map { it.id }.toSet()

        return UnitsListComparison(newUnitIds - currentUnitIds, currentUnitIds - newUnitIds)
    }

    suspend fun deleteAllUnitTeachingAreas() {
        unitTeachingAreaDao.deleteAll(UnitTeachingArea::class.java)
    }

    suspend fun deleteExternalPeopleByUnitId(unitId: Long) {
        deleteExternalPeopleByUnitIds(hashSetOf(unitId))
    }

    /**
     * An empty set skips both DAO calls, and people are deleted before households.
     */
    suspend fun deleteExternalPeopleByUnitIds(unitIds: Set<Long>) {
        if (unitIds.isNotEmpty()) {
            areaBookDatabaseWrapper.database.personDao.deleteExternalsByUnitIds(unitIds)
            areaBookDatabaseWrapper.database.householdDao.deleteExternalsByUnitIds(unitIds)
        }
    }

    /**
     * An empty set deletes nothing and leaves the cache alone. With clearCache false the rows are
     * removed but cached unit lists are kept as they were.
     */
    suspend fun deleteUnitsById(unitIds: Set<Long>, clearCache: Boolean = true) {
        if (unitIds.isNotEmpty()) {
            deleteExternalPeopleByUnitIds(unitIds)
            bishopDao.deleteByOrgIds(unitIds)
            areaBookDatabaseWrapper.database.wardMissionLeaderDao.deleteByOrgIds(unitIds)
            churchUnitDetailDao.deleteByOrgIds(unitIds)
            churchUnitDao.deleteByIds(unitIds)
            mapService.deleteUnitBoundaryByUnitIds(unitIds)
            callingDao.deleteByUnitIds(unitIds)
            if (clearCache) {
                churchUnitCache.clearCaches()
            }
        }
    }

    /**
     * Units whose unitNumber is null are dropped by mapNotNull, so the list can be shorter than
     * the unit count.
     */
    suspend fun getAllChurchUnitNumbers(): List<Long> {
        return churchUnitDao.findAll(ChurchUnit::class.java).mapNotNull {
            it.unitNumber
        }
    }
    suspend fun getAllIds(): Set<Long> = churchUnitDao.findAllIds().toSet()

    /**
     * A getter, so each read asks the cache for its flow again.
     */
    val allWardsAndBranchesUnitsCachedFlow get() = churchUnitCache.getAllWardsAndBranchesUnitsCachedFlow()

    /**
     * The same flow; callers use both forms. Its JVM name differs from the property's getter.
     */
    @JvmName("allWardsAndBranchesUnitsCachedFlowOf")
    fun getAllWardsAndBranchesUnitsCachedFlow() = allWardsAndBranchesUnitsCachedFlow

    suspend fun getChurchUnitById(id: Long) = churchUnitDao.findById(id)

    fun getChurchUnitByIdFlow(id: Long) = churchUnitDao.findByIdFlow(id)

    suspend fun getChurchUnitByUnitNumber(unitNumber: Long) = churchUnitDao.findByUnitNumber(unitNumber)

    fun getChurchUnitDetailByOrgIdFlow(orgId: Long) = churchUnitDetailDao.findByOrgIdFlow(orgId)

    fun getChurchUnitsByPersonIdsFlow(personIds: List<String>) = churchUnitDao.findChurchUnitsByPersonIdsFlow(personIds)

    suspend fun getListChurchUnitsByOrgIds(orgIds: ArrayList<Long>) = listChurchUnitDao.findByOrgIds(orgIds)

    /**
     * mapLatest reruns the transform on each emitted list and cancels an unfinished run when a
     * newer list arrives.
     */
    fun getListChurchUnitsFlow() = listChurchUnitDao.findInProsAreaFlow(OrgType.wardOrBranch).mapLatest {
        it.distinctBy { it.unitId } // keep only the first entry per unit
    }

    /**
     * Details are grouped by coordinates, so two units sharing one location become a single
     * MeetinghouseInfo whose orgIds hold both ids and whose address is the first detail's street.
     * Every non-null detail must have a location and an orgId, because the !! assertions throw
     * otherwise.
     */
    fun getMappableMeetinghouses() = churchUnitDetailDao.findAllInTeachingAreaInOrgTypesWithLatLngFlow(OrgType.wardOrBranch).mapLatest { churchUnitDetails ->
        churchUnitDetails.filterNotNull().groupBy {
            it.getLatLong()!!
        }.filter {
            it.value.isNotEmpty()
        }.map { entry ->
            MeetinghouseInfo(
                latLong = entry.key,
                orgIds = entry.value.map { it.orgId!! }.toArrayList(),
                address = entry.value[0].street
            )
        }
    }

    suspend fun insertAllUnitTeachingAreas(unitTeachingAreas: List<UnitTeachingArea>) {
        unitTeachingAreaDao.insertAll(unitTeachingAreas)
    }

    /**
     * A household with no unitId keeps whatever loadedChurchUnit it already had.
     */
    suspend fun loadChurchUnit(household: Household) {
        household.unitId?.let { unitId ->
            household.loadedChurchUnit = churchUnitDao.findById(unitId)
        }
    }

    /**
     * The cache is cleared after the insert so cached unit flows rebuild from the new rows.
     */
    suspend fun updateUnits(churchUnits: List<ChurchUnit>) {
        churchUnitDao.insertAll(churchUnits)
        churchUnitCache.clearCaches()
    }

}

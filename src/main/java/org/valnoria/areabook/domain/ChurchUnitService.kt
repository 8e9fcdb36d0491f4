/*
 * Serves church unit data from several repositories and the map service. Most reads pass straight
 * through, while meetinghouses are built by grouping located ward or branch details by rounded
 * position. An incoming unit list is compared with the stored ids to find added and dropped units.
 * Deleting units removes their dependent records first, then the units, boundaries and callings,
 * and can finish by clearing the unit and boundary caches.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.dto.ListChurchUnit
import org.valnoria.areabook.data.dto.UnitsListComparison
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.OrgType
import org.valnoria.areabook.data.repositories.BishopRepository
import org.valnoria.areabook.data.repositories.CallingRepository
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository
import org.valnoria.areabook.data.repositories.ChurchUnitRepository
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.ListChurchUnitRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.toRoundedLatLong
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin

class ChurchUnitService @Inject constructor(
    private val churchUnitRepository: ChurchUnitRepository,
    private val personRepository: PersonRepository,
    private val householdRepository: HouseholdRepository,
    private val bishopRepository: BishopRepository,
    private val wardMissionLeaderRepository: WardMissionLeaderRepository,
    private val churchUnitDetailRepository: ChurchUnitDetailRepository,
    private val listChurchUnitRepository: ListChurchUnitRepository,
    private val callingRepository: CallingRepository,
    private val mapService: MapService,
) {

    suspend fun getAllIds() = churchUnitRepository.findAllIds()

    suspend fun getAllWardsAndBranchesUnitsCached() = churchUnitRepository.getAllWardsAndBranchesUnitsCached()

    suspend fun getChurchUnitById(id: Long) = churchUnitRepository.findById(id)

    suspend fun getChurchUnitByUnitNumber(unitNumber: Long) = churchUnitRepository.findByUnitNumber(unitNumber)

    /**
     * Builds one entry per distinct rounded location, listing the orgIds of every unit there and
     * taking the address of the first unit in the group; two wards whose coordinates round to the
     * same point give one MeetinghouseInfo holding both orgIds.
     */
    suspend fun getMappableMeetinghouses(): List<MeetinghouseInfo> {
        val churchUnitDetails = churchUnitDetailRepository.findAllInTeachingAreaInOrgTypesWithLatLng(OrgType.wardOrBranch)

        // Units sharing the same rounded location become one meetinghouse
        val results: Map<LatLong, List<ChurchUnitDetail>> = churchUnitDetails.groupBy { it.getLatLong().toRoundedLatLong()!! }

        return results.filter { it.value.isNotEmpty() }
            .map {
                // A null orgId or address on any grouped detail throws here instead of being
                // skipped.
                MeetinghouseInfo(it.key, it.value.map { it.orgId!! }.toArrayList(), it.value[0].oneLineAddressOrDroppedPin!!)
            }
    }

    suspend fun getListChurchUnitsByOrgIds(orgIds: ArrayList<Long>) = listChurchUnitRepository.findByOrgIds(orgIds)

    /**
     * Example: stored ids {1, 2} and incoming units {2, 3} give notInCurrentUnits {3} and
     * onlyInCurrentUnits {1}; duplicate incoming ids collapse in the set.
     */
    suspend fun compareToCurrentUnits(churchUnits: List<ChurchUnit>): UnitsListComparison {
        val currentUnitIds = churchUnitRepository.findAllIds()
        val updatedUnitIds = churchUnits.map { it.id }.toSet()
        return UnitsListComparison(
            notInCurrentUnits = updatedUnitIds - currentUnitIds,
            onlyInCurrentUnits = currentUnitIds - updatedUnitIds
        )
    }

    /**
     * Wraps the single id in a one-element set so it shares the batch path and its empty check.
     */
    suspend fun deleteExternalPeopleByUnitId(unitId: Long) {
        deleteExternalPeopleByUnitIds(hashSetOf(unitId))
    }

    /**
     * A null or empty set returns before either repository is called; otherwise external persons
     * are deleted before households.
     */
    suspend fun deleteExternalPeopleByUnitIds(unitIds: Set<Long>?) {
        if (unitIds.isNullOrEmpty()) return

        personRepository.deleteExternalsByUnitIds(unitIds)
        householdRepository.deleteExternalsByUnitIds(unitIds)
    }

    /**
     * An empty set returns early, so no caches are cleared. Passing clearCache as false leaves
     * both the unit and boundary caches for the caller to clear.
     */
    suspend fun deleteUnitsById(unitIds: Set<Long>, clearCache: Boolean = true) {
        if (unitIds.isEmpty()) return

        deleteExternalPeopleByUnitIds(unitIds)
        bishopRepository.deleteByOrgIds(unitIds)
        wardMissionLeaderRepository.deleteByOrgIds(unitIds)
        churchUnitDetailRepository.deleteByOrgIds(unitIds)
        churchUnitRepository.deleteByIds(unitIds)
        mapService.deleteUnitBoundaryByUnitIds(unitIds)
        callingRepository.deleteByUnitIds(unitIds)

        if (clearCache) {
            churchUnitRepository.clearCaches()
            mapService.clearBoundaryCaches()
        }
    }

    /**
     * Clears the unit repository caches only after the insert has completed.
     */
    suspend fun updateUnits(churchUnits: List<ChurchUnit>) {
        churchUnitRepository.insertAll(churchUnits)
        churchUnitRepository.clearCaches()
    }

    suspend fun getListChurchUnits(): List<ListChurchUnit> = listChurchUnitRepository.findInProsArea()

}

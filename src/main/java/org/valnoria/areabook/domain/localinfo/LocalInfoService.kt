/*
 * Downloads one person's local information (areas, orgs, bishops, ward mission leaders, missions,
 * missionaries and steward) from the server, replaces the stored copy, and reads it back as a
 * `LocalInfo` aggregate. A call to `fetchAndProcessLocalInformation` loads the person and
 * household, builds the request URL in `fetchLocalInfo`, then hands the result to
 * `processLocalInformation`. That method deletes the person's earlier rows and inserts the new
 * ones in one database transaction. The getters read the same repositories and key the rows by
 * org, area or mission id. The dated update row written last is what `isLocalInfoPopulated` checks
 * for.
 */
package org.valnoria.areabook.domain.localinfo

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Clock
import java.util.UUID
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.LocalAreaAssignmentResponse
import org.valnoria.areabook.data.dto.LocalInfo
import org.valnoria.areabook.data.dto.LocalInfoArea
import org.valnoria.areabook.data.dto.LocalInfoResult
import org.valnoria.areabook.data.dto.asAreaDetails
import org.valnoria.areabook.data.dto.asChurchUnitDetails
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.toPersonAreas
import org.valnoria.areabook.data.dto.toPersonOrgs
import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.LocalInfoAreaPhone
import org.valnoria.areabook.data.entities.LocalInfoMission
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.data.entities.OrgType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.WardMissionLeader
import org.valnoria.areabook.data.entities.toPersonMissions
import org.valnoria.areabook.data.repositories.BishopRepository
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository
import org.valnoria.areabook.data.repositories.LocalInfoAreaDetailRepository
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgRepository
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneRepository
import org.valnoria.areabook.data.repositories.LocalInfoAreaRepository
import org.valnoria.areabook.data.repositories.LocalInfoMissionRepository
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryRepository
import org.valnoria.areabook.data.repositories.LocalInfoOrgRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgRepository
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedRepository
import org.valnoria.areabook.data.repositories.LocalInfoStewardRepository
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs

/**
 * Holds no mutable state of its own; everything goes through the injected repositories, the API
 * service, WorkManager and the clock.
 */
class LocalInfoService @Inject constructor(
    private val apiService: ApiService,
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val localInfoPersonOrgRepository: LocalInfoPersonOrgRepository,
    private val localInfoPersonAreaRepository: LocalInfoPersonAreaRepository,
    private val localInfoPersonMissionRepository: LocalInfoPersonMissionRepository,
    private val localInfoAreaDetailRepository: LocalInfoAreaDetailRepository,
    private val localInfoAreaPhoneRepository: LocalInfoAreaPhoneRepository,
    private val localInfoAreaOrgRepository: LocalInfoAreaOrgRepository,
    private val bishopRepository: BishopRepository,
    private val localInfoMissionRepository: LocalInfoMissionRepository,
    private val localInfoMissionaryRepository: LocalInfoMissionaryRepository,
    private val churchUnitDetailRepository: ChurchUnitDetailRepository,
    private val localInfoOrgRepository: LocalInfoOrgRepository,
    private val localInfoAreaRepository: LocalInfoAreaRepository,
    private val localInfoPersonToDateUpdatedRepository: LocalInfoPersonToDateUpdatedRepository,
    private val localInfoStewardRepository: LocalInfoStewardRepository,
    private val wardMissionLeaderRepository: WardMissionLeaderRepository,
    private val clock: Clock,
    private val personService: PersonService,
    private val userService: UserService,
    private val workManager: WorkManager,
    private val settingsService: SettingsService,
) {

    /**
     * Depends on the lane selected in `settingsService`. `fetchLocalInfo` compares its built URL
     * with a fresh call to this, so both calls must yield the same string.
     */
    private fun getLocalInfoBaseUrl() = "${settingsService.urlForSelectedLane}localInfo"

    /**
     * Delegates to `requestGetLocalInfoWork` on the WorkManager and exposes the resulting work
     * state as LiveData.
     */
    fun tryDownloadInfoAsync(personId: String): LiveData<WorkInfo.State?> =
        workManager.requestGetLocalInfoWork(personId)

    /**
     * Returns true when fetch and store finish without throwing, including when the server gives
     * null and nothing is stored. Any exception, such as the `!!` on a household that is not
     * loaded, is logged and gives false.
     */
    suspend fun fetchAndProcessLocalInformation(personId: String): Boolean {
        try {
            val person = personService.getPersonWithHousehold(personId)
            val household = person.loadedHousehold!!
            val localInfoResult = fetchLocalInfo(person, household)

            // A null result skips processing, so whatever was stored before stays in place.
            localInfoResult?.let { processLocalInformation(it, person) }
        } catch (ex: Exception) {
            Logs.e("Error fetching local info from server", ex)
            return false
        }

        return true
    }

    private fun fetchLocalInfo(
        person: Person,
        household: Household
    ): LocalInfoResult? {
        // A new random id goes with every request, next to the URL.
        val urlUUID = UUID.randomUUID().toString()
        var localInfoGetUrl = getLocalInfoBaseUrl()

        // Online households are looked up by steward: `/msny/{stewardCmisId}`, then
        // `/lat/{lat}/lng/{lng}` if geocoded, then a `langId` query. For example, `…localInfo`
        // becomes `…localInfo/msny/42/lat/40.1/lng/-111.6?langId=3`.
        if (household.isOnline()) {
            localInfoGetUrl += "/msny/${household.stewardCmisId}"

            if (household.isGeoCoded())
                localInfoGetUrl += "/lat/${household.lat}/lng/${household.lng}"

            person.preferredLanguageId?.let { langId ->
                localInfoGetUrl += "?langId=$langId"
            }

        } else {
            // The person's own `prosAreaId` wins. The user's `prosAreaId` is used only when the
            // person is the primary steward, and the segment is added only for non-members.
            val prosAreaId = person.prosAreaId ?: if (person.isPrimarySteward()) userService.prosAreaId else null
            if (!person.isMember() && prosAreaId != null) {
                localInfoGetUrl += "/prosArea/$prosAreaId"
            }

            // Appended after any pros-area segment, giving for example
            // `…localInfo/prosArea/7/org/99`.
            household.unitId?.let { unitId ->
                localInfoGetUrl += "/org/$unitId"
            }
        }

        // If no segment was appended, no request is made and an empty `LocalInfoResult` is
        // returned. It is still processed, so earlier info is cleared and a new update date is
        // written.
        return if (getLocalInfoBaseUrl() == localInfoGetUrl) {
            LocalInfoResult()
        } else {
            apiService.getLocalInfo(urlUUID, localInfoGetUrl)
        }
    }

    /*  Local Info Getters  */

    suspend fun isLocalInfoPopulated(personId: String) =
            getUpdateInfoByPersonId(personId) != null

    /**
     * Ward or branch orgs fill the org list. The mission org is the first org of type `MISSION`,
     * or null if there is none.
     */
    suspend fun getAllLocalInfoForPerson(personId: String): LocalInfo =
        LocalInfo(
            localInfoOrgRepository.findByLocalInfoPersonIdAndOrgTypes(personId, OrgType.wardOrBranch),
            getOrgToBishopMapForPersonId(personId),
            getOrgToWardMissionLeaderMapForPersonId(personId),
            localInfoPersonToDateUpdatedRepository.findUpdateInfoByPersonId(personId),
            getOrgIdToAreasMapForPersonId(personId),
            getAreaIdToMissionariesMapForPersonId(personId),
            getMissionIdToMissionMapForPersonId(personId),
            localInfoStewardRepository.findStewardByPersonId(personId),
            localInfoOrgRepository.findByLocalInfoPersonIdAndOrgTypes(personId, listOf(OrgType.MISSION)).firstOrNull(),
        )

    private suspend fun getUpdateInfoByPersonId(personId: String): LocalInfoPersonToDateUpdated? =
        localInfoPersonToDateUpdatedRepository.findUpdateInfoByPersonId(personId)

    /**
     * `associateBy` keeps the last row when two rows share an `orgId`, and a null `orgId` throws.
     * The bishop and mission maps below follow the same rules.
     */
    private suspend fun getOrgToWardMissionLeaderMapForPersonId(personId: String): Map<Long, WardMissionLeader> =
        wardMissionLeaderRepository.findByLocalInfoPersonId(personId).associateBy { it.orgId!! }

    private suspend fun getOrgToBishopMapForPersonId(personId: String): Map<Long, Bishop> =
        bishopRepository.findByLocalInfoPersonId(personId).associateBy { it.orgId!! }

    private suspend fun getMissionIdToMissionMapForPersonId(personId: String): Map<Long, LocalInfoMission> =
        localInfoMissionRepository.findMissionsByPersonId(personId).associateBy { it.missionId!! }

    /**
     * Unlike the maps above, `groupBy` keeps every missionary for an area, in repository order.
     */
    private suspend fun getAreaIdToMissionariesMapForPersonId(personId: String): Map<Long, List<LocalInfoMissionary>> =
        localInfoMissionaryRepository.findMissionariesByPersonId(personId).groupBy { it.areaId!! }

    /**
     * Areas with no area-org link are dropped. Each remaining area is grouped under the `orgId` of
     * the first link that matches it. If area 5 links to orgs 10 and 11 in that order, it appears
     * only under 10.
     */
    private suspend fun getOrgIdToAreasMapForPersonId(personId: String): Map<Long, List<LocalInfoArea>> {
        val areaOrgs = localInfoAreaOrgRepository.findAreaOrgsByPersonId(personId)
        val areas = getLocalInfoProsAreas(personId)
            .filter { areaOrgs.any { areaOrg -> areaOrg.areaId == it.areaId }}

        return areas.groupBy{ area ->
            areaOrgs.first { it.areaId == area.areaId}.orgId!!
        }
    }

    /**
     * Runs one phone query per area and keeps only non-null numbers before sorting the areas by
     * name.
     */
    private suspend fun getLocalInfoProsAreas(personId: String): List<LocalInfoArea> {
        val areas = localInfoAreaRepository.findByLocalInfoPersonId(personId)

        areas.forEach { area ->
            area.phones = localInfoAreaPhoneRepository.findAreaPhonesByAreaId(area.areaId!!).mapNotNull { it.phoneNumber }
        }

        return areas.sortedBy { it.name }
    }

    private suspend fun processLocalInformation(
        localInfoResult: LocalInfoResult,
        person: Person
    ) {
        val personId = person.id
        
        // Runs before, and outside, the transaction below, so the insert set replaces the person's
        // data instead of adding to it.
        localInfoDeleteService.deleteAllLocalInfoForPersonId(personId)

        // Members get no areas, so no area details, person-area links or area phones are stored
        // for them.
        if (person.isMember()) {
            localInfoResult.areas = listOf()
        }

        // Built before the transaction from the already-filtered areas, so a member yields an
        // empty list.
        val areaPhones = convertAreaPhones(localInfoResult.areas)
        // The steward row is tagged with this person's id so `findStewardByPersonId` can find it
        // later.
        localInfoResult.steward?.personId = personId
        val infoToDateUpdated = LocalInfoPersonToDateUpdated()
        infoToDateUpdated.personId = personId
        // Milliseconds since the epoch from the injected clock.
        infoToDateUpdated.dateUpdated = clock.millis()

        // All inserts commit together. The update-date row goes in last, so `isLocalInfoPopulated`
        // is true only once the rest of the block has run.
        AreaBookDatabaseService.runInTransaction {
            localInfoAreaDetailRepository.insertAll(localInfoResult.areas?.asAreaDetails)
            localInfoPersonAreaRepository.insertAll(localInfoResult.areas?.toPersonAreas(personId))
            localInfoPersonMissionRepository.insertAll(localInfoResult.missions?.toPersonMissions(personId))
            localInfoAreaOrgRepository.insertAll(localInfoResult.areaOrgs)
            bishopRepository.insertAll(localInfoResult.bishops)
            localInfoMissionRepository.insertAll(localInfoResult.missions)
            localInfoMissionaryRepository.insertAll(localInfoResult.missionaries)
            churchUnitDetailRepository.insertAll(localInfoResult.orgs?.asChurchUnitDetails)
            wardMissionLeaderRepository.insertAll(localInfoResult.wardMissionLeaders)
            localInfoAreaPhoneRepository.insertAll(areaPhones)
            localInfoResult.steward?.let{ localInfoStewardRepository.insert(it) }
            localInfoPersonOrgRepository.insertAll(localInfoResult.orgs?.toPersonOrgs(personId))
            localInfoPersonToDateUpdatedRepository.insert(infoToDateUpdated)
        }
    }

    /**
     * Emits one row per area and phone pair. Areas with null phones add nothing, and a null area
     * list gives an empty list. Two areas with two and zero phones give two rows.
     */
    private fun convertAreaPhones(areas: List<LocalInfoArea>?): List<LocalInfoAreaPhone> =
        areas?.flatMap { area ->
            area.phones?.map { phone ->
                LocalInfoAreaPhone().apply {
                    areaId = area.areaId
                    phoneNumber = phone
                }
            } ?: emptyList()
        }.orEmpty()

    /**
     * Reads the state of this person's local-info work from the WorkManager, for callers that did
     * not start it themselves.
     */
    fun getStatusOfAsyncInfoDownload(personId: String): LiveData<WorkInfo.State?> =
        workManager.getGetLocalInfoWorkInfoState(personId = personId)

    /**
     * Synchronously calls the server for the area(s) a coordinate is in
     */
    fun getAreaAssignmentsForLatLong(latLong: LatLong): LocalAreaAssignmentResponse =
        apiService.getAreaAssignmentsForLatLong(latLong.latitude, latLong.longitude)

}

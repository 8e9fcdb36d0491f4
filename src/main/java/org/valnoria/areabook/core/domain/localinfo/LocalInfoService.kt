/*
 * Fetches local church and mission information for a person from the API, replaces that person's
 * stored copy in the local database, and reads it back as a LocalInfo.
 * fetchAndProcessLocalInformation drives the flow: fetchLocalInfo builds a request URL from
 * coordinates, a mission id, or the person's pros area and unit; processLocalInformation deletes
 * the old rows and inserts the new ones; getAllLocalInfoForPerson then rebuilds the result from
 * the DAOs. Every stored row is keyed by the person guid, and a per-person timestamp row marks the
 * data as populated.
 */
package org.valnoria.areabook.core.domain.localinfo

import java.time.Clock
import java.util.UUID
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.database.entities.LocalInfo
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.LocalInfoAreaPhone
import org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.database.entities.LocalInfoResult
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.asAreaDetails
import org.valnoria.areabook.database.entities.asChurchUnitDetails
import org.valnoria.areabook.database.entities.toPersonAreas
import org.valnoria.areabook.database.entities.toPersonMissions
import org.valnoria.areabook.database.entities.toPersonOrgs

/**
 * DAOs and the base URL are getters, so each access reads the current database and the selected
 * lane rather than values captured at construction.
 */
class LocalInfoService(
    private val apiService: ApiService,
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val clock: Clock,
    private val personService: PersonService,
    private val userService: UserService,
    private val settingsService: SettingsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Retrieve list of LocalInfoArea and convert it to a list of LocalInfoAreaPhone
     * @return LocalInfoAreaPhone list, or an emptyList when areas is null
     */
    private fun convertAreaPhones(areas: List<LocalInfoArea>?): List<LocalInfoAreaPhone> {
        // A null area list or null phones yields no rows; an area with areaId 7 and phones ["a",
        // "b"] becomes two LocalInfoAreaPhone rows that both have areaId 7.
        return areas?.flatMap { area ->
            area.phones?.map { phoneNumber ->
                LocalInfoAreaPhone().also {
                    it.areaId = area.areaId
                    it.phoneNumber = phoneNumber
                }
            } ?: emptyList()
        } ?: emptyList()
    }

    /**
     * Builds the local info URL from [latLong] and/or [msnyCmisId], or otherwise from the person's pros area and unit,
     * then fetches the local info via API.
     * Returns an empty [LocalInfoResult] when there is nothing to query by.
     */
    private fun fetchLocalInfo(latLong: LatLong?, msnyCmisId: Long?, person: Person?, receiveReferralAreasOnly: Boolean): LocalInfoResult? {
        // A new random id is generated for every request and passed to the API as the facade id.
        val facadeId = UUID.randomUUID().toString()
        // The URL starts as the base so the later equality check can tell whether any path segment
        // was appended.
        var localInfoUrl = localInfoBaseUrl
        if (latLong != null) {
            if (msnyCmisId != null) {
                // When both coordinates and a mission id are given, the mission form is used and
                // receiveReferralAreasOnly is not sent.
                localInfoUrl = "$localInfoUrl/msny/$msnyCmisId/lat/${latLong.latitude}/lng/${latLong.longitude}"
            } else {
                localInfoUrl = "$localInfoUrl/lat/${latLong.latitude}/lng/${latLong.longitude}/receiveReferralAreasOnly/$receiveReferralAreasOnly"
            }
            // The langId query parameter is added only in the coordinate and mission branches, not
            // in the pros-area and unit fallback.
            if (person?.preferredLanguageId != null) {
                localInfoUrl = "$localInfoUrl?langId=${person.preferredLanguageId}"
            }
        } else if (msnyCmisId != null) {
            localInfoUrl = "$localInfoUrl/msny/$msnyCmisId"
            if (person?.preferredLanguageId != null) {
                localInfoUrl = "$localInfoUrl?langId=${person.preferredLanguageId}"
            }
        } else {
            // The person's own prosAreaId wins; otherwise the user's prosAreaId is used only when
            // the person is the primary steward.
            val prosAreaId = person?.prosAreaId ?: if (person?.isPrimarySteward == true) {
                userService.prosAreaId
            } else {
                null
            }

            // A null person or a null isMember skips this segment. For example, a non-member with
            // pros area 12 in unit 34 gives base/prosArea/12/org/34.
            if (person?.isMember == false && prosAreaId != null) {
                localInfoUrl = "$localInfoUrl/prosArea/$prosAreaId"
            }
            person?.loadedHousehold?.unitId?.let { unitId ->
                localInfoUrl = "$localInfoUrl/org/$unitId"
            }
        }

        // With nothing to query by, no network call is made, and the empty result still goes
        // through processing, which clears the person's stored data and writes a new timestamp.
        if (localInfoBaseUrl == localInfoUrl) {
            return LocalInfoResult()
        }
        // A null response makes the caller skip processing, so the previously stored data stays in
        // place.
        return apiService.getLocalInfo(facadeId, localInfoUrl)
    }

    /**
     * Throws if any stored missionary has a null areaId.
     */
    private suspend fun getAreaIdToMissionariesMapForPersonId(personId: String) =
        localInfoMissionaryDao.findMissionariesByPersonId(personId)
            .groupBy { it.areaId!! }

    private val bishopDao
        get() = areaBookDatabaseWrapper.database.bishopDao
    private val churchUnitDetailDao
        get() = areaBookDatabaseWrapper.database.churchUnitDetailDao
    private val localInfoAreaDao
        get() = areaBookDatabaseWrapper.database.localInfoAreaDao
    private val localInfoAreaDetailDao
        get() = areaBookDatabaseWrapper.database.localInfoAreaDetailDao
    private val localInfoAreaOrgDao
        get() = areaBookDatabaseWrapper.database.localInfoAreaOrgDao
    private val localInfoAreaPhoneDao
        get() = areaBookDatabaseWrapper.database.localInfoAreaPhoneDao
    /**
     * Concatenated with no separator, so the result depends exactly on the lane URL string.
     */
    private val localInfoBaseUrl get() = settingsService.urlForSelectedLane + "localInfo"
    private val localInfoMissionDao
        get() = areaBookDatabaseWrapper.database.localInfoMissionDao
    private val localInfoMissionaryDao
        get() = areaBookDatabaseWrapper.database.localInfoMissionaryDao
    private val localInfoOrgDao
        get() = areaBookDatabaseWrapper.database.localInfoOrgDao
    private val localInfoPersonAreaDao
        get() = areaBookDatabaseWrapper.database.localInfoPersonAreaDao
    private val localInfoPersonMissionDao
        get() = areaBookDatabaseWrapper.database.localInfoPersonMissionDao
    private val localInfoPersonOrgDao
        get() = areaBookDatabaseWrapper.database.localInfoPersonOrgDao
    private val localInfoPersonToDateUpdatedDao
        get() = areaBookDatabaseWrapper.database.localInfoPersonToDateUpdatedDao
    private val localInfoStewardDao
        get() = areaBookDatabaseWrapper.database.localInfoStewardDao
    private val wardMissionLeaderDao
        get() = areaBookDatabaseWrapper.database.wardMissionLeaderDao

    /**
     * Fills each area's phones from the phone table, using an empty list when there are none and
     * skipping null numbers, then sorts the areas by name.
     */
    private suspend fun getLocalInfoProsAreas(personId: String) =
        localInfoAreaDao.findByLocalInfoPersonId(personId).onEach { prosArea ->
            localInfoAreaPhoneDao.findAreaPhonesByAreaId(prosArea.areaId!!).let { areaPhones ->
                if (areaPhones.isEmpty()) {
                    prosArea.phones = ArrayList()
                } else {
                    val phoneNumberList = ArrayList<String>()
                    for (phone in areaPhones) {
                        phone.phoneNumber?.let { phoneNumberList.add(it) }
                    }
                    prosArea.phones = phoneNumberList
                }
            }
        }.sortedBy { it.name }

    private suspend fun getMissionIdToMissionMapForPersonId(personId: String) =
        localInfoMissionDao.findMissionsByPersonId(personId)
            .associateBy { it.missionId!! }

    /**
     * Only areas that have an area-org link are kept; each is grouped under the orgId of the first
     * matching link, so an area linked to several orgs appears under just one of them.
     */
    private suspend fun getOrgIdToAreasMapForPersonId(personId: String): MutableMap<Long, MutableList<LocalInfoArea>> {
        val areaOrgs = localInfoAreaOrgDao.findAreaOrgsByPersonId(personId)
        return getLocalInfoProsAreas(personId)
            .filter { it.areaId in areaOrgs.map { areaOrg -> areaOrg.areaId } }
            .groupByTo(mutableMapOf()) { area ->
                areaOrgs.first { it.areaId == area.areaId }.orgId!!
            }
    }

    /**
     * associateBy keeps the last bishop for each orgId, so a duplicate orgId collapses to one
     * entry.
     */
    private suspend fun getOrgToBishopMapForPersonId(personId: String) =
        bishopDao.findByLocalInfoPersonId(personId)
            .associateBy { it.orgId!! }

    private suspend fun getOrgToWardMissionLeaderMapForPersonId(personId: String) =
        wardMissionLeaderDao.findByLocalInfoPersonId(personId)
            .associateBy { it.orgId!! }

    private suspend fun processLocalInformation(localInfoResult: LocalInfoResult, guidForFetch: String) {
        // Old rows are removed before inserting so nothing stale from an earlier fetch survives;
        // this delete runs before and outside the transaction below.
        localInfoDeleteService.deleteAllLocalInfoForPersonId(guidForFetch)
        val areaPhones = convertAreaPhones(localInfoResult.areas)
        // The steward is tagged with the guid so that findStewardByPersonId can find it later.
        localInfoResult.steward?.personId = guidForFetch
        val personToDateUpdated = LocalInfoPersonToDateUpdated().apply {
            personId = guidForFetch
            // The time comes from the injected clock, so it can be controlled in tests.
            dateUpdated = clock.millis()
        }
        // All inserts run together inside the wrapper's transaction.
        areaBookDatabaseWrapper.runInTransaction {
            localInfoResult.areas?.asAreaDetails?.let { localInfoAreaDetailDao.insertAll(it) }
            localInfoResult.areas?.toPersonAreas(guidForFetch)?.let { localInfoPersonAreaDao.insertAll(it) }
            localInfoResult.missions?.toPersonMissions(guidForFetch)?.let { localInfoPersonMissionDao.insertAll(it) }

            localInfoResult.areaOrgs?.let { localInfoAreaOrgDao.insertAll(it) }
            localInfoResult.bishops?.let { bishopDao.insertAll(it) }
            localInfoResult.missions?.let { localInfoMissionDao.insertAll(it) }
            localInfoResult.missionaries?.let { localInfoMissionaryDao.insertAll(it) }
            localInfoResult.orgs?.asChurchUnitDetails?.let { churchUnitDetailDao.insertAll(it) }
            localInfoResult.wardMissionLeaders?.let { wardMissionLeaderDao.insertAll(it) }
            // Inserted even when empty, because convertAreaPhones never returns null.
            localInfoAreaPhoneDao.insertAll(areaPhones)
            localInfoResult.steward?.let { localInfoStewardDao.insert(it) }
            localInfoResult.orgs?.toPersonOrgs(guidForFetch)?.let { localInfoPersonOrgDao.insertAll(it) }
            // The timestamp row is the one isLocalInfoPopulated checks.
            localInfoPersonToDateUpdatedDao.insert(personToDateUpdated)
        }
    }

    /**
     * This will fetch the local information using the provided [latLong] (if available), then process/save this information to the database,
     * then return back the [LocalInfo]
     *
     * @return ward/branch orgs, Map<Long, Bishop>, Map<Long, WardMissionLeader>, LocalInfoPersonToDateUpdated, List<LocalInfoArea>, List<LocalInfoAreaOrg>,
     * Map<Long, List<LocalInfoMissionary>>, Map<Long, LocalInfoMission>, Steward, mission org
     */
    suspend fun fetchAndProcessLocalInformation(
        guidForFetch: String,
        latLong: LatLong?,
        missionaryCmisId: Long?,
        byLatLongOnly: Boolean,
        receiveReferralAreasOnly: Boolean,
    ): LocalInfo {
        // With byLatLongOnly the person is not loaded and null is passed, so only the coordinates
        // or the mission id can form the URL; if both are null, the result is empty.
        fetchLocalInfo(latLong, missionaryCmisId, if (byLatLongOnly) null else personService.getPersonWithHousehold(guidForFetch), receiveReferralAreasOnly)?.let {
            processLocalInformation(it, guidForFetch)
        }

        // The method always reads back from the database, so it also returns data when the fetch
        // produced nothing.
        return getAllLocalInfoForPerson(guidForFetch)
    }

    /**
     * Built only from stored rows. Ward and branch orgs come from the wardOrBranch types, and the
     * mission org is the first MISSION-type org, or null.
     */
    suspend fun getAllLocalInfoForPerson(guidForFetch: String) =
        LocalInfo(
            localInfoOrgDao.findByLocalInfoPersonIdAndOrgTypes(guidForFetch, OrgType.wardOrBranch),
            getOrgToBishopMapForPersonId(guidForFetch),
            getOrgToWardMissionLeaderMapForPersonId(guidForFetch),
            localInfoPersonToDateUpdatedDao.findUpdateInfoByPersonId(guidForFetch),
            getLocalInfoProsAreas(guidForFetch),
            localInfoAreaOrgDao.findAreaOrgsByPersonId(guidForFetch),
            getAreaIdToMissionariesMapForPersonId(guidForFetch),
            getMissionIdToMissionMapForPersonId(guidForFetch),
            localInfoStewardDao.findStewardByPersonId(guidForFetch),
            localInfoOrgDao.findByLocalInfoPersonIdAndOrgTypes(guidForFetch, listOf(OrgType.MISSION)).firstOrNull(),
        )

    /**
     * True once any fetch has been processed for the person, even one that stored an empty result.
     */
    suspend fun isLocalInfoPopulated(personId: String) =
        localInfoPersonToDateUpdatedDao.findUpdateInfoByPersonId(personId) != null
}

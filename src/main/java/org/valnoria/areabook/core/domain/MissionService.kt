/*
 * Keeps a local copy of the mission's zones, districts, areas, area phone numbers, missionaries
 * and missionary photos, and serves role-filtered views of that data. loadMission fetches the
 * whole mission tree from the API and flattens it into lists of areas, phone numbers and
 * missionaries. It then writes the user's role, zone and district onto UserService and stores the
 * stewardship area ids, and only after that replaces the tables in one transaction. The read
 * methods wrap DAO flows and filter them with UserService flags, so what they return depends on
 * the state that loadMission last wrote. The mission list is a flow that emits a single Result
 * from the API.
 */
package org.valnoria.areabook.core.domain

import com.google.gson.Gson
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfoComparator
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.mission.MissionDetail
import org.valnoria.areabook.core.data.dto.mission.MtcMentorMissionary
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.MissionaryDao
import org.valnoria.areabook.database.dao.MissionaryPhotoDao
import org.valnoria.areabook.database.dao.ProsAreaDao
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData
import org.valnoria.areabook.database.entities.MissionaryPhoto
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.database.entities.ProsAreaPhoneNumber

class MissionService(
    private val userService: UserService,
    private val apiService: ApiService,
    private val syncPreferencesService: SyncPreferencesService,
    private val preferences: Preferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Parses the JSON array of MtcMentorMissionary and keeps only the mission ids. getAreaMissions
     * calls it inside its try, so malformed JSON becomes a failure Result there.
     */
    private fun convertMtcMentorMissionList(mtcMentorMissions: String): List<Long> =
        Gson().fromJson(mtcMentorMissions, Array<MtcMentorMissionary>::class.java).toList().map { it.missionid }

    /**
     * Parses the same JSON but keeps the missionary ids, converted to Long, for matching against
     * area missionaries.
     */
    private fun convertMtcMentorMissionaryList(mtcMentorMissions: String): List<Long> =
        Gson().fromJson(mtcMentorMissions, Array<MtcMentorMissionary>::class.java).toList()
            .map { it.missionaryid.toLong() }

    fun getAllAreasAndMissionariesFlow(): Flow<List<ProsAreaInfo>> {
        return prosAreaDao.findAllAreasAndMissionariesFlow()
    }

    /**
     * An area passes only when both the zone term and the district term hold. Users who can choose
     * an area, assistants to the president and sister training leaders pass both terms. Zone
     * leaders skip only the district term, so they see every district in their own zone. Everyone
     * else needs a zone and district match; for example, a user in zone North, district A does not
     * see area North/B.
     */
    private fun filterAreaInfoByStewardShip(
        prosAreaInfo: ProsAreaInfo
    ) = (userService.userCanChooseProsArea || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || prosAreaInfo.zone == userService.missionaryZone)
            && (userService.userCanChooseProsArea || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || userService.isUserZoneLeader || prosAreaInfo.district == userService.missionaryDistrict)

    fun getAllAreasAndMissionariesForInsightsFlow(): Flow<List<ProsAreaInfo>> {
        // mapLatest cancels filtering of an older list when a new one arrives. UserService is read
        // at each emission, so a role change shows only on the next database emission.
        return getAllAreasAndMissionariesFlow().mapLatest { prosAreaInfos ->
            if (userService.isUserLeader) {
                // Uses the same zone/district rule as filterAreaInfoByStewardShip, except that
                // isUserMissionLeadership takes the place of userCanChooseProsArea.
                prosAreaInfos.filter { prosAreaInfo ->
                    (userService.isUserMissionLeadership || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || prosAreaInfo.zone == userService.missionaryZone)
                            && (userService.isUserMissionLeadership || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || userService.isUserZoneLeader || prosAreaInfo.district == userService.missionaryDistrict)
                }
            } else {
                // Users who are not leaders see at most their own area.
                prosAreaInfos.filter { prosAreaInfo ->
                    prosAreaInfo.id == userService.prosAreaId
                }
            }
        }
    }

    fun getAllAreasAndMissionariesForMissionaryListFlow(): Flow<List<ProsAreaInfo>> {
        return getAllAreasAndMissionariesFlow().mapLatest { prosAreaInfos ->
            if (userService.isUserMtcMentor) {
                // MTC mentors see only the areas of their mentored missionaries, whatever the
                // feature flag or stewardship says.
                matchMtcMentorMissionariesWithAreas(prosAreaInfos)
            } else {
                // When MISSIONARY_DIRECTORY is enabled every area passes; otherwise the
                // stewardship filter decides.
                prosAreaInfos.filter { prosAreaInfo ->
                    isEnabled(Feature.MISSIONARY_DIRECTORY) || filterAreaInfoByStewardShip(prosAreaInfo)
                }
            }
        }
    }

    fun getAllAreasAndMissionariesWithoutPhotosFlow(): Flow<List<ProsAreaInfo>> {
        return prosAreaDao.findAllAreasAndMissionariesWithoutPhotosFlow()
    }

    /**
     * Takes only the first emission, a one-time snapshot.
     */
    suspend fun getAllAreasForUser(fromInsights: Boolean): List<ProsArea> =
        getAllAreasForUserFlow(fromInsights).first()

    fun getAllAreasForUserFlow(fromInsights: Boolean): Flow<List<ProsArea>> {
        return prosAreaDao.findAllFlow().mapLatest { prosAreas ->
            prosAreas.filter { prosArea ->
                when {
                    // The branch order matters: insights for a non-leader limits the result to the
                    // user's own area before any other rule is checked.
                    fromInsights && !(userService.isUserLeader) ->
                        prosArea.id == userService.prosAreaId

                    // The stewardship filter applies in insights, or whenever the directory is
                    // disabled. A sister training leader skips the zone term only outside
                    // insights. In insights they are limited to their own zone but still pass the
                    // district term.
                    fromInsights || !isEnabled(Feature.MISSIONARY_DIRECTORY) ->
                        (userService.isUserMissionLeadership || userService.isUserAssistantToPresident || (userService.isSisterTrainingLeader && !fromInsights) || prosArea.zone == userService.missionaryZone)
                                && (userService.isUserMissionLeadership || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || userService.isUserZoneLeader || prosArea.district == userService.missionaryDistrict)

                    else ->
                        true
                }
            }
        }
    }

    fun getAllAreasForUserWithMissionariesFlow(fromInsights: Boolean): Flow<List<ProsArea>> {
        // combine emits again when either source emits, pairing the new value with the latest
        // value of the other source.
        return combine(
            getAllAreasForUserFlow(fromInsights),
            missionaryDao.findAllMissionariesWithAreaAndCmisIdFlow()
        ) { prosAreas, missionaries ->
            prosAreas.forEach { prosArea ->
                missionaries?.filter { missionary -> missionary.areaId == prosArea.id }?.let { prosArea.missionaries = it }
            }
            // Returns the same list instance that the area flow emitted.
            prosAreas
        }
    }

    fun getAllMissionariesFlow(): Flow<List<MissionaryInfo>> {
        return missionaryDao.findAllMissionariesFlow()
    }

    suspend fun getAreaByProsAreaId(prosAreaId: Long): ProsArea? =
        prosAreaDao.findById(prosAreaId)

    /**
     * The getter builds a new flow on each access and reads areaMissionId at that moment.
     */
    val areaMissionsFlow: Flow<kotlin.Result<List<MissionDetail>>> get() {
        val mission = preferences.areaMissionId
        // The call fails right away only when there is no mission id and the user cannot choose
        // one. A chooser with no id reaches getAreaMissions(null), which picks mentor missions or
        // all missions.
        return if (mission == null && !userService.userCanChooseMission) {
            flowOf(Result.failure(IllegalArgumentException("Error Mission Area is empty")))
        } else {
            getAreaMissions(mission)
        }
    }

    suspend fun getAreasByOrgId(orgId: Long): List<ProsArea> =
        prosAreaDao.findByOrgId(orgId)

    suspend fun getMissionariesForAreaWithoutPhotos(areaId: Long): List<ProsAreaMissionaryInfo> =
        getMissionariesForAreaWithoutPhotosFlow(areaId).first()

    /**
     * Each emission is sorted with ProsAreaMissionaryInfoComparator.
     */
    fun getMissionariesForAreaWithoutPhotosFlow(areaId: Long): Flow<List<ProsAreaMissionaryInfo>> =
        missionaryDao.findMissionariesInfoByProsAreaIdWithoutPhotosFlow(areaId)
            .map { it.sortedWith(ProsAreaMissionaryInfoComparator()) }

    /**
     * A null cmisId returns null without touching the database.
     */
    suspend fun getMissionaryByCmisId(cmisId: Long?): Missionary? =
        cmisId?.let {
            getMissionaryByCmisIdFlow(cmisId).first()
        }

    fun getMissionaryByCmisIdFlow(cmisId: Long): Flow<Missionary?> =
        missionaryDao.findMissionaryByCmisIdFlow(cmisId)

    /**
     * The passed nameAndTitle mapper will be used with both a UserDetails object and a
     * ProsAreaMissionaryInfo object.
     */
    fun getMissionaryNameAndTitleListFlow(nameAndTitle: (PersonNameAndGenderContainer) -> NameAndTitle): Flow<List<NameAndTitle>> {
        // Read once per call, so the branch chosen stays fixed for the life of the returned flow.
        val userDetails = userService.userDetails

        return when {
            // If we're currently switching to a different area, use that areaId
            syncPreferencesService.isSwitchingToDifferentArea() && userService.switchToProsAreaId != null -> {
                // Relies on the non-null check on the left of the && in the condition; the
                // property is read a second time here.
                getMissionariesForAreaWithoutPhotosFlow(areaId = userService.switchToProsAreaId!!)
                    .map { it.map(nameAndTitle) }
            }

            // Not switching to a different area and synced into the user's own area (or switching areas),
            // or the user has no areaId: only the user
            (!syncPreferencesService.isSwitchingToDifferentArea() && (userService.isUserSyncedIntoOwnArea || syncPreferencesService.isSwitchingArea()))
                    || userDetails.prosAreaId == null -> {
                // A one-element flow that never emits again.
                flowOf(listOf(nameAndTitle(userDetails)))
            }

            // Otherwise use the missionaries of the user's own area
            else -> {
                // prosAreaId is non-null here because the branch above catches the null case.
                getMissionariesForAreaWithoutPhotosFlow(userDetails.prosAreaId!!)
                    .map { it.map(nameAndTitle) }
            }
        }
    }

    fun getProsAreaByAreaIdFlow(areaId: Long): Flow<ProsArea?> {
        return prosAreaDao.findByIdFlow(areaId)
    }

    /**
     * Returns the phone number strings in the order the DAO gives them.
     */
    suspend fun getProsAreaPhoneNumbers(areaId: Long): List<String> {
        return prosAreaPhoneNumberDao.findByAreaId(areaId).map { it.phoneNumber }
    }

    /**
     * Adds the country name and phone numbers to a copy; a null countryId gives a null country
     * name.
     */
    suspend fun getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(areaId: Long): ProsAreaInfo? {
        return prosAreaDao.findAreaByIdWithMissionaries(areaId)?.let { prosAreaInfo ->
            prosAreaInfo.copy(
                loadedCountryName = prosAreaInfo.countryId?.let { countryId ->
                    areaBookDatabaseWrapper.getDatabase().countryDao.findById(countryId)?.name
                },
                loadedPhoneNumbers = prosAreaPhoneNumberDao.findByAreaId(areaId).map { it.phoneNumber },
            )
        }
    }

    /**
     * The country and phone lookups run again on each upstream emission, and flowOn moves them
     * onto the IO dispatcher.
     */
    fun getProsAreaWithMissionariesAndPhoneNumbersAndCountryNameFlow(areaId: Long): Flow<ProsAreaInfo?> {
        return prosAreaDao.findAreaByIdWithMissionariesFlow(areaId)
            .mapLatest { prosAreaInfo ->
                prosAreaInfo?.copy(
                    loadedCountryName = prosAreaInfo.countryId?.let { countryId ->
                        areaBookDatabaseWrapper.getDatabase().countryDao.findById(countryId)?.name
                    },
                    loadedPhoneNumbers = prosAreaPhoneNumberDao.findByAreaId(areaId).map { it.phoneNumber }
                )
            }.flowOn(Dispatchers.IO)
    }

    fun getReferralMissionaryByPersonIdFlow(personId: String): Flow<MissionaryWithLoadedData?> =
        missionaryDao.findReferralMissionaryByPersonIdFlow(personId)

    /**
     * The area's own default privacy level decides when it is non-null, even if an assigned unit
     * has the requested level. Only when it is null do the assigned units' levels count, and then
     * any match gives true. If both are null the result is false.
     */
    suspend fun hasAccessToPrivacyLevel(
        prosAreaId: Long,
        privacyLevel: PrivacyLevel,
    ): Boolean =
        getProsAreaPrivacyLevel(prosAreaId)
            ?.let { it == privacyLevel }
            ?: getProsAreaPrivacyLevelForAllAssignedUnits(prosAreaId)
                ?.any { it == privacyLevel }
            ?: false

    /**
     * Both network fetches happen before any database write. A failure in getMission leaves the
     * tables untouched, though an exception thrown later may leave UserService already updated.
     */
    suspend fun loadMission() {
        val mission = apiService.getMission()

        val areas = mutableListOf<ProsArea>()
        val prosAreaPhoneNumbers = mutableListOf<ProsAreaPhoneNumber>()
        val missionaries = mutableListOf<Missionary>()

        // Walks zone, then district, then area, trimming the free-text fields and copying each
        // zone's and district's id and name onto every area in it.
        mission.zones.forEach { zone ->
            zone.districts.forEach { district ->
                district.prosAreas.forEach { area ->
                    area.name = area.name?.trim()
                    area.address = area.address?.trim()
                    area.city = area.city?.trim()
                    area.state = area.state?.trim()
                    area.postalCode = area.postalCode?.trim()
                    area.email = area.email?.trim()

                    area.zoneId = zone.id
                    area.zone = zone.name.trim()
                    area.districtId = district.id
                    area.district = district.name.trim()

                    // Blank numbers are dropped; each kept number becomes a row keyed by the
                    // area's id.
                    area.phoneNumbers?.forEach { phoneNumber ->
                        if (phoneNumber.isNotBlank()) {
                            prosAreaPhoneNumbers += ProsAreaPhoneNumber().also {
                                it.areaId = area.id
                                it.phoneNumber = phoneNumber
                            }
                        }
                    }
                    // Missionaries are added exactly as the API returned them.
                    missionaries += area.missionaries
                }
                areas += district.prosAreas
            }
        }
        // Updates UserService role, zone, district and stewardship data before the photo check and
        // before the database writes.
        updateMissionUserData(missionaries, areas)

        val lastMissionaryPhotoSyncTimestamp = syncPreferencesService.getLastMissionaryPhotoSyncTimestamp()
        // Photos are fetched only for leaders or when the directory is enabled, and only if they
        // have never been synced or were last synced more than 7 days ago. For example, a sync 8
        // days ago fetches again, while one 3 days ago skips the fetch.
        val hasMissionaryDirectory = (userService.isUserLeader || isEnabled(Feature.MISSIONARY_DIRECTORY)) &&
                (lastMissionaryPhotoSyncTimestamp == null ||
                 Instant.ofEpochMilli(lastMissionaryPhotoSyncTimestamp).isBefore(Instant.now().minus(7, ChronoUnit.DAYS)))
        // loadMissionaryPhotos turns any error into an empty list.
        val missionaryPhotos: List<MissionaryPhoto> = if (hasMissionaryDirectory) loadMissionaryPhotos() else emptyList()

        // The deletes and inserts run in one transaction so the replacement commits together.
        areaBookDatabaseWrapper.runInTransaction {
            // Delete the old Missionary, ProsArea and ProsAreaPhoneNumber table data
            missionaryDao.deleteAll(Missionary::class.java)
            prosAreaDao.deleteAll(ProsArea::class.java)
            prosAreaPhoneNumberDao.deleteAll(ProsAreaPhoneNumber::class.java)

            prosAreaDao.insertAll(areas)
            prosAreaPhoneNumberDao.insertAll(prosAreaPhoneNumbers)
            missionaryDao.insertAll(missionaries)

            // An empty photo list leaves the stored photos and the sync timestamp unchanged, so
            // the next load tries again.
            if (hasMissionaryDirectory && missionaryPhotos.isNotEmpty()) {
                updateMissionaryPhotos(missionaryPhotos)
            }
        }
    }

    /**
     * Returns the areas that have at least one missionary whose id or legacy id is in the user's
     * MTC mentor missionary list.
     */
    fun matchMtcMentorMissionariesWithAreas(prosAreaInfos: List<ProsAreaInfo>): List<ProsAreaInfo> {
        // Requires mtcMentorMissions to be non-null; otherwise the !! throws.
        val mtcMentorMissions =
            userService.userDetails.mtcMentorMissions!!
        val convertedMtcMentorMissions =
            convertMtcMentorMissionaryList(mtcMentorMissions)
        val matchingAreas: MutableList<ProsAreaInfo> = ArrayList()
        for (prosAreaInfo in prosAreaInfos) {
            val missionaries = prosAreaInfo.loadedMissionaries
            for (missionary in missionaries) {
                // The break adds an area once, at its first matching missionary.
                if (convertedMtcMentorMissions.contains(missionary.id)
                    || convertedMtcMentorMissions.contains(missionary.legacyId)
                ) {
                    matchingAreas.add(prosAreaInfo)
                    break
                }
            }
        }
        return matchingAreas
    }

    /**
     * Emits exactly one Result. The branch order is the area id first, then MTC mentor missions,
     * then all missions. Any exception from the API or from parsing is logged and emitted as a
     * failure.
     */
    private fun getAreaMissions(areaId: Long?): Flow<Result<List<MissionDetail>>> = flow {
        val mtcMentorMissions = preferences.mtcMentorMissions
        val result = try {
            Result.success(
                when {
                    // 1. Get missions for user's area
                    areaId != null -> apiService.getAreaMissions(areaId)

                    // 2. Get mtcMentor missions
                    userService.isUserMtcMentor && mtcMentorMissions != null -> apiService.getMtcMentorMissionDetails(
                        convertMtcMentorMissionList(mtcMentorMissions)
                    )

                    // 3. Get all missions if there is no mission
                    else -> apiService.getAllMissions()
                }
            )
        } catch (e: Exception) {
            Logs.e("Error getting missions")
            Result.failure(e)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    private suspend fun getProsAreaPrivacyLevel(prosAreaId: Long): PrivacyLevel? {
        return prosAreaDao.findDefaultPrivacyLevel(prosAreaId)
    }

    private suspend fun getProsAreaPrivacyLevelForAllAssignedUnits(prosAreaId: Long): List<PrivacyLevel>? {
        return prosAreaDao.findAllAssignedUnitsPrivacyLevels(prosAreaId)
    }

    /**
     * Any exception is logged and replaced with an empty list.
     */
    private fun loadMissionaryPhotos(): List<MissionaryPhoto> = try {
        apiService.getMissionaryPhotos()
    } catch (e: Exception) {
        Logs.e("Error loading missionary photos", e)
        emptyList()
    }

    /**
     * These getters look up the database on every access, so they always use whatever instance the
     * wrapper holds at that time.
     */
    private val missionaryDao: MissionaryDao
        get() = areaBookDatabaseWrapper.getDatabase().missionaryDao

    private val missionaryPhotoDao: MissionaryPhotoDao
        get() = areaBookDatabaseWrapper.getDatabase().missionaryPhotoDao

    private val prosAreaDao: ProsAreaDao
        get() = areaBookDatabaseWrapper.getDatabase().prosAreaDao

    private val prosAreaPhoneNumberDao: ProsAreaPhoneNumberDao
        get() = areaBookDatabaseWrapper.getDatabase().prosAreaPhoneNumberDao

    private fun updateMissionUserData(
        missionaries: List<Missionary>,
        areas: List<ProsArea>
    ) {
        val area: ProsArea?
        // Find the current user's missionary by cmisId, then the area it is assigned to
        val missionary = userService.userDetails.cmisId?.let { userCmisId ->
            missionaries.find { it.cmisId == userCmisId }
        }
        // If the cmisId is missing, no missionary matches, or the area is not found, the zone and
        // district fields below are cleared to null.
        area = missionary?.areaId?.let { areaId -> areas.find { it.id == areaId } }

        userService.missionaryRole = missionary?.role
        userService.missionaryType = missionary?.missionaryType
        userService.missionaryZoneId = area?.zoneId
        userService.missionaryZone = area?.zone
        userService.missionaryDistrictId = area?.districtId
        userService.missionaryDistrict = area?.district

        Analytics.onMissionaryRoleUpdated()

        // Set only when the user's assigned area differs from the current prosAreaId; otherwise it
        // is cleared to null.
        userService.returnToAreaProsAreaId = area?.id?.takeIf {
            it != userService.prosAreaId
        }

        updateStewardshipAreaIds(
            userArea = area,
            areas = areas
        )
    }

    /**
     * Provides the list of prosAreaIds that the logged in user has stewardship over based on their role.
     */
    private fun updateStewardshipAreaIds(
        userArea: ProsArea?,
        areas: List<ProsArea>,
    ) {
        // The role order decides: mission leadership and assistants to the president get all
        // areas, zone leaders and sister training leaders get their zone, and district leaders get
        // their district. Everyone else gets their own area, or an empty list when none was found.
        syncPreferencesService.setStewardshipAreaIds(
            (when {
                userService.isUserMissionLeadership || userService.isUserAssistantToPresident -> areas

                // Relies on missionaryZoneId, which updateMissionUserData sets just before this
                // call.
                userService.isUserZoneLeader || userService.isSisterTrainingLeader -> areas.filter { it.zoneId == userService.missionaryZoneId }

                userService.isUserDistrictLeader -> areas.filter { it.districtId == userService.missionaryDistrictId }

                else -> listOfNotNull(userArea)
            }).map { it.id }
        )
    }

    /**
     * Replaces every stored photo and then records the sync time; loadMission calls it inside its
     * transaction.
     */
    private suspend fun updateMissionaryPhotos(photos: List<MissionaryPhoto>) {
        missionaryPhotoDao.deleteAll(MissionaryPhoto::class.java)
        missionaryPhotoDao.insertAll(photos)
        syncPreferencesService.setLastMissionaryPhotoSyncTimestamp(Instant.now().toEpochMilli())
    }
}

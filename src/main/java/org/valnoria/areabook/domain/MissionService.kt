/*
 * Serves the mission's areas and missionaries from local repositories and rebuilds them from the
 * API. Read methods narrow areas by the user's role, zone and district, all taken from
 * userService. loadMission fetches the mission tree and flattens it into area, phone-number and
 * missionary lists. It then writes the user's role, zone and district into userService before
 * replacing the stored tables in one transaction. So the role-based filters reflect the most
 * recent loadMission, and photos are refreshed only for leaders at most once every seven days.
 */
package org.valnoria.areabook.domain

import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfoComparator
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.data.entities.Missionary
import org.valnoria.areabook.data.entities.MissionaryPhoto
import org.valnoria.areabook.data.entities.ProsArea
import org.valnoria.areabook.data.entities.ProsAreaPhoneNumber
import org.valnoria.areabook.data.repositories.CountryRepository
import org.valnoria.areabook.data.repositories.MissionaryPhotoRepository
import org.valnoria.areabook.data.repositories.MissionaryRepository
import org.valnoria.areabook.data.repositories.ProsAreaPhoneNumberRepository
import org.valnoria.areabook.data.repositories.ProsAreaRepository
import org.valnoria.areabook.domain.analytics.AnalyticsService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.nameAndTitle

class MissionService @Inject constructor(
    private val missionaryRepository: MissionaryRepository,
    private val prosAreaRepository: ProsAreaRepository,
    private val prosAreaPhoneNumberRepository: ProsAreaPhoneNumberRepository,
    private val missionaryPhotoRepository: MissionaryPhotoRepository,
    private val countryRepository: CountryRepository,
    private val userService: UserService,
    private val apiService: ApiService,
    private val syncService: SyncService,
    private val analyticsService: AnalyticsService,
) {

    suspend fun getAllMissionaries(): List<MissionaryInfo> =
        missionaryRepository.findAllMissionaries()
    
    /**
     * The zone filter lets mission presidency, assistants and sister training leaders see every
     * zone, but a sister training leader loses that when fromInsights is true. The district filter
     * also opens to zone leaders. For example, a zone leader keeps every district of their own
     * zone, and a sister training leader from insights gets every district of their own zone only.
     */
    suspend fun getAllAreasForUser(fromInsights: Boolean): List<ProsArea> =
        with (userService) {
            prosAreaRepository.findAll()
                .filter { area ->

                    // must be part of the same zone
                    if (isUserMissionPresidency || isUserAssistantToPresident || (isSisterTrainingLeader && !fromInsights)) {
                        true
                    } else {
                        area.zone == missionaryZone
                    }
                }
                .filter { area ->

                    // must be part of the same district
                    if (isUserMissionPresidency || isUserAssistantToPresident || isSisterTrainingLeader || isUserZoneLeader) {
                        true
                    } else {
                        area.district == missionaryDistrict
                    }
                }
        }
    
    suspend fun getAreaByProsAreaId(prosAreaId: Long) = prosAreaRepository.findById(prosAreaId)

    internal suspend fun getAllAreasAndMissionaries(): List<ProsAreaInfo> =
        prosAreaRepository.findAllAreasAndMissionaries()
    
    suspend fun getAllAreasAndMissionariesWithoutPhotos(): List<ProsAreaInfo> =
        prosAreaRepository.findAllAreasAndMissionariesWithoutPhotos()
    
    /**
     * Same two-stage filter as getAllAreasForUser, except sister training leaders always see every
     * zone because there is no fromInsights flag.
     */
    suspend fun getAllAreasAndMissionariesForUser(): List<ProsAreaInfo> =
        with(userService) {
            getAllAreasAndMissionaries()
                .filter { area ->

                    // must be part of the same zone
                    if (isUserMissionPresidency || isUserAssistantToPresident || isSisterTrainingLeader) {
                        true
                    } else {
                        area.zone == missionaryZone
                    }
                }
                .filter { area ->

                    // must be part of the same district
                    if (isUserMissionPresidency || isUserAssistantToPresident || isSisterTrainingLeader || isUserZoneLeader) {
                        true
                    } else {
                        area.district == missionaryDistrict
                    }
                }
        }
    
    /**
     * Phone numbers and the country name are fetched separately and set on the returned object; if
     * no country matches countryId, loadedCountryName is left null.
     */
    suspend fun getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(areaId: Long): ProsAreaInfo {
        val prosAreaInfo = prosAreaRepository.findAreaByIdWithMissionaries(areaId)
        val areaPhoneNumbers = prosAreaPhoneNumberRepository.findByAreaId(areaId)
        prosAreaInfo.loadedPhoneNumbers = areaPhoneNumbers.map { it.phoneNumber }
        val country = countryRepository.findById(prosAreaInfo.countryId)
        prosAreaInfo.loadedCountryName = country?.name
        return prosAreaInfo
    }
    
    /**
     * Sorting is done in memory with ProsAreaMissionaryInfoComparator after the query.
     */
    suspend fun getMissionariesForAreaWithoutPhotos(areaId: Long) =
        missionaryRepository.findMissionariesInfoByProsAreaIdWithoutPhotos(areaId)
            .sortedWith(ProsAreaMissionaryInfoComparator())

    /**
     * A null id returns null without querying the repository.
     */
    suspend fun getMissionaryByCmisId(cmisId: Long?): Missionary? =
        if (cmisId == null) null else missionaryRepository.findMissionaryByCmisId(cmisId)

    /**
     * Picks whose names are listed: the target area's missionaries while switching to a different
     * area, otherwise the user alone or the user's own area.
     */
    suspend fun getMissionaryNameAndTitleList(): List<NameAndTitle> {
        val userDetails = userService.userDetails

        return if (syncService.isSwitchingToDifferentArea && userService.switchToProsAreaId != null) {
            getMissionariesForAreaWithoutPhotos(userService.switchToProsAreaId!!).map { it.nameAndTitle }
        } else if (!syncService.isSwitchingToDifferentArea && (userService.isUserSyncedIntoOwnArea || syncService.isSwitchingArea) || userDetails.prosAreaId == null) {
            listOf(userDetails.nameAndTitle)
        } else {
            getMissionariesForAreaWithoutPhotos(userDetails.prosAreaId!!).map { it.nameAndTitle }
        }
    }

    suspend fun loadMission() {
        val mission = apiService.getMission()

        val prosAreas = mutableListOf<ProsArea>()
        val prosAreaPhoneNumbers = mutableListOf<ProsAreaPhoneNumber>()
        val missionaries = mutableListOf<Missionary>()
        // Areas are changed in place, so the objects added to prosAreas below already carry
        // trimmed text and their zone and district ids and names.
        mission.zones.forEach { zone ->
            zone.districts.forEach { district ->
                district.prosAreas.forEach { area ->

                    area.name = area.name?.trim()
                    area.address = area.address?.trim()
                    area.city = area.city?.trim()
                    area.state = area.state?.trim()
                    area.postalCode = area.postalCode?.trim()
                    area.zoneId = zone.id
                    area.zone = zone.name.trim()
                    area.districtId = district.id
                    area.district = district.name.trim()
                    
                    // A null phone list adds nothing, and blank numbers are skipped so no empty
                    // phone rows are stored.
                    area.phoneNumbers?.forEach { phoneNumber ->
                        if (phoneNumber.isNotBlank()) {
                            val areaPhoneNumber = ProsAreaPhoneNumber().apply {
                                areaId = area.id
                                this.phoneNumber = phoneNumber
                            }

                            prosAreaPhoneNumbers.add(areaPhoneNumber)
                        }
                    }

                    missionaries.addAll(area.missionaries)
                }

                prosAreas.addAll(district.prosAreas)
            }
        }

        // This runs on the freshly fetched lists before the database is replaced, so userService
        // gets the user's role and area even though nothing is stored yet.
        updateMissionUserData(missionaries, prosAreas)

        val lastMissionaryPhotoSyncTimestamp = syncService.lastPhotoSyncTimestamp

        // Only leaders reload photos, and only when there was no earlier photo sync or it was over
        // seven days ago. For example, a sync eight days ago reloads, while one three days ago
        // does not.
        val shouldLoadMissionaryPhotos = with(userService) {
            isUserLeader &&
                    (lastMissionaryPhotoSyncTimestamp == null ||
                            Instant.ofEpochMilli(lastMissionaryPhotoSyncTimestamp).isBefore(
                                Instant.now().minus(7, ChronoUnit.DAYS)
                            ))
        }

        // The photo request runs before the transaction, so the network call is not made inside
        // it.
        val missionaryPhotos =
            if (shouldLoadMissionaryPhotos) loadMissionaryPhotos() else emptyList()

        // Deleting and inserting in one transaction means the three tables are replaced together.
        // Photos stay untouched when the request returned nothing, and since the sync timestamp is
        // not updated, the next load tries again.
        AreaBookDatabaseService.runInTransaction {
            missionaryRepository.deleteAll()
            prosAreaRepository.deleteAll()
            prosAreaPhoneNumberRepository.deleteAll()

            prosAreaRepository.insertAll(prosAreas)
            prosAreaPhoneNumberRepository.insertAll(prosAreaPhoneNumbers)
            missionaryRepository.insertAll(missionaries)

            if (shouldLoadMissionaryPhotos && missionaryPhotos.isNotEmpty()) {
                updateMissionaryPhotos(missionaryPhotos)
            }
        }
    }

    /**
     * Finds the user's missionary record by cmisId among the fetched missionaries, then the
     * fetched area whose id matches that missionary's areaId; either can be null.
     */
    private fun updateMissionUserData(missionaries: MutableList<Missionary>, prosAreas: MutableList<ProsArea>) {
        val missionary = userService.userDetails.cmisId
            ?.let { cmisId ->
                missionaries.find { missionary -> missionary.cmisId == cmisId }
            }
        
        val areaProsAreaId: Long? =
            missionary?.areaId?.let { areaId ->
                prosAreas.find { area -> area.id == areaId }?.id
            }
        val area =
            if (missionary != null && areaProsAreaId != null) {
                prosAreas.find { area -> area.id == areaProsAreaId }
            } else null

        userService.missionaryRole = missionary?.role
        userService.missionaryType = missionary?.missionaryType
        userService.missionaryZone = area?.zone
        userService.missionaryDistrict = area?.district
        analyticsService.onMissionaryRoleUpdated()

        // Holds the user's own area only when it differs from the current prosAreaId. For example,
        // own area 12 with prosAreaId 30 gives 12, prosAreaId 12 gives null, and no prosAreaId
        // gives 12.
        userService.returnToAreaProsAreaId =
            if (area == null || userService.prosAreaId != null && area.id == userService.prosAreaId) null
            else area.id
    }

    /**
     * Any exception is logged and turned into an empty list, which loadMission treats as no photos
     * to store.
     */
    private fun loadMissionaryPhotos(): List<MissionaryPhoto> {
        return try {
            apiService.getMissionaryPhotos()
        } catch (e: Exception) {
            Logs.e("Error loading missionary photos", e)
            emptyList()
        }
    }

    /**
     * Replaces all stored photos and records the current time, which the seven-day check in
     * loadMission reads.
     */
    internal suspend fun updateMissionaryPhotos(missionaryPhotos: List<MissionaryPhoto>) {
        missionaryPhotoRepository.deleteAll()
        missionaryPhotoRepository.insertAll(missionaryPhotos)
        syncService.lastPhotoSyncTimestamp = Instant.now().toEpochMilli()
    }
    
}

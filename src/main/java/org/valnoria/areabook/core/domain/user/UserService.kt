/*
 * Exposes the signed-in user's identity, mission, area and missionary role as properties that read
 * from and write to a Preferences store, so each read reflects whatever was last stored.
 * saveUserDetails is the bulk write path: it normalizes a UserDetails (clearing or fixing mission
 * and area by user type) and pushes every field through a chained builder that ends in store().
 * populateUserFromPrefs is the reverse path, rebuilding a UserDetails from the stored values, and
 * the role checks such as isUserMissionLeadership go through it. The remaining setters change one
 * or two stored values each.
 */
package org.valnoria.areabook.core.domain.user

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Locale
import org.valnoria.areabook.core.isAlphaFlavor
import org.valnoria.areabook.core.data.dto.MissionaryLeaderPosition
import org.valnoria.areabook.core.data.dto.MissionaryRole
import org.valnoria.areabook.core.data.dto.MissionaryRole.ASSISTANT
import org.valnoria.areabook.core.data.dto.MissionaryRole.DISTRICT_LEADER
import org.valnoria.areabook.core.data.dto.MissionaryRole.DISTRICT_LEADER_TRAINER
import org.valnoria.areabook.core.data.dto.MissionaryRole.SISTER_TRAINING_LEADER
import org.valnoria.areabook.core.data.dto.MissionaryRole.SISTER_TRAINING_LEADER_LEAD
import org.valnoria.areabook.core.data.dto.MissionaryRole.SISTER_TRAINING_LEADER_TRAINER
import org.valnoria.areabook.core.data.dto.MissionaryRole.ZONE_LEADER
import org.valnoria.areabook.core.data.dto.MissionaryRole.ZONE_LEADER_LEAD
import org.valnoria.areabook.core.data.dto.MissionaryType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.sync.DeviceIdBundle
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences

/**
 * application is nullable, so deviceId may pass a null content resolver into the secure settings
 * lookup.
 */
class UserService(private val application: Application?, private val preferences: Preferences) {

    val cmisId: Long?
        get() = preferences.cmisId

    /**
     * Read from the ANDROID_ID secure setting on every access; nothing is cached here.
     */
    @get:SuppressLint("HardwareIds")
    val deviceId: String
        get() = Settings.Secure.getString(application?.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Builds a new bundle on each access: a null token becomes an empty string, a null cmisId or
     * prosAreaId becomes 0, and the timestamp is the current epoch millis, so two reads differ.
     */
    val deviceIdBundle: DeviceIdBundle
        get() = DeviceIdBundle(
            preferences.firebaseToken.orEmpty(),
            cmisId ?: 0L,
            prosAreaId ?: 0L,
            Instant.now().toEpochMilli(),
        )

    val missionId: Long?
        get() = preferences.missionId

    val missionName: String?
        get() = preferences.mission

    var missionaryDistrict: String?
        get() = preferences.missionaryDistrict
        set(value) {
            preferences.missionaryDistrict = value
        }

    var missionaryDistrictId: Long?
        get() = preferences.missionaryDistrictId
        set(value) {
            preferences.missionaryDistrictId = value
        }

    val missionaryId: Long?
        get() = preferences.userMissionaryId

    /**
     * The setter copies the current role id into the previous slot before overwriting it. Setting
     * ASSISTANT while DISTRICT_LEADER is stored leaves previousMissionaryRole as DISTRICT_LEADER.
     * Setting the same role twice makes both equal, and setting null clears the current role but
     * keeps the previous one.
     */
    var missionaryRole: MissionaryRole?
        get() = preferences.missionaryRoleId?.let { MissionaryRole.from(it) }
        set(role) {
            preferences.previousMissionaryRoleId = preferences.missionaryRoleId
            preferences.missionaryRoleId = role?.roleId
        }

    var missionaryType: MissionaryType?
        get() = preferences.missionaryTypeId?.let { MissionaryType.fromTypeId(it) }
        set(value) {
            preferences.missionaryTypeId = value?.typeId
        }

    var missionaryZone: String?
        get() = preferences.missionaryZone
        set(value) {
            preferences.missionaryZone = value
        }

    var missionaryZoneId: Long?
        get() = preferences.missionaryZoneId
        set(value) {
            preferences.missionaryZoneId = value
        }

    val newMissionId: Long?
        get() = preferences.newMissionId

    val newProsAreaId: Long?
        get() = preferences.newProsAreaId

    val previousMissionaryRole: MissionaryRole?
        get() = preferences.previousMissionaryRoleId?.let { MissionaryRole.from(it) }

    val prosAreaId: Long?
        get() = preferences.prosAreaId

    val prosAreaName: String?
        get() = preferences.prosAreaName

    var returnToAreaProsAreaId: Long?
        get() = preferences.returnToAreaProsAreaId
        set(prosAreaId) {
            preferences.returnToAreaProsAreaId = prosAreaId
        }

    val switchToProsAreaId: Long?
        get() = preferences.switchToProsAreaId

    /**
     * Covers the same four user kinds whose missionId and missionName saveUserDetails clears. The
     * general-authority flag read here is the calling-based value that saveUserDetails stored.
     */
    val userCanChooseMission: Boolean
        get() = isUserAreaMissionPresidency
                || isUserGeneralAuthority
                || isUserAreaMissionSpecialist
                || isUserMtcMentor

    val userCanChooseProsArea: Boolean
        get() = isUserMissionLeadership
                || isUserMtcMentor

    /**
     * Rebuilt from preferences on every access. Each of the role checks below that reads it builds
     * a fresh UserDetails, so isUserLeader may build several in one evaluation.
     */
    val userDetails: UserDetails
        get() = populateUserFromPrefs()

    val isHideSyncNotAllowedBanner: Boolean
        get() = preferences.isHideSyncNotAllowedBanner ?: false

    private val isUserAreaMissionSpecialist: Boolean
        get() = preferences.hasUserRoleAreaMissionSpecialist ?: false

    private val isUserGeneralAuthority: Boolean
        get() = preferences.hasUserRoleGeneralAuthority ?: false

    val isSisterTrainingLeader: Boolean
        get() = missionaryRole == SISTER_TRAINING_LEADER
                || missionaryRole == SISTER_TRAINING_LEADER_LEAD
                || missionaryRole == SISTER_TRAINING_LEADER_TRAINER

    /**
     * True for every user in the alpha flavor, whatever the stored admin flag.
     */
    val isSupportUser: Boolean
        get() = isAlphaFlavor || preferences.hasUserRoleAdmin == true

    val isUserAreaMissionPresidency: Boolean
        get() = userDetails.isAreaMissionPresidency

    val isUserAssistantToPresident: Boolean
        get() = missionaryRole == ASSISTANT

    val isUserDistrictLeader: Boolean
        get() = missionaryRole == DISTRICT_LEADER
                || missionaryRole == DISTRICT_LEADER_TRAINER

    /**
     * Zone and district leaders count only when a zone or district name is stored. For example,
     * ZONE_LEADER with a null missionaryZone gives false unless another clause holds.
     */
    val isUserLeader: Boolean
        get() = isUserMissionLeadership
                || isUserAssistantToPresident
                || isSisterTrainingLeader
                || (isUserZoneLeader && missionaryZone != null)
                || (isUserDistrictLeader && missionaryDistrict != null)

    val isUserMissionLeadership: Boolean
        get() = userDetails.isMissionLeadership

    val isUserMtcMentor: Boolean
        get() = userDetails.isMtcMentor

    val isUserMtcMissionary: Boolean
        get() = userDetails.isMtcMissionary

    /**
     * A non-null return-to-area id marks the user as synced into someone else's area; setting it
     * back to null ends that state.
     */
    val isUserSyncedIntoDifferentUserArea: Boolean
        get() = returnToAreaProsAreaId != null

    val isUserSyncedIntoOwnArea: Boolean
        get() = !isUserMissionLeadership
                && !isUserSyncedIntoDifferentUserArea
                && !isUserMtcMentor

    val isUserZoneLeader: Boolean
        get() = missionaryRole == ZONE_LEADER || missionaryRole == ZONE_LEADER_LEAD

    /**
     * Starts from an all-null UserDetails (one argument false) and fills it from preferences.
     * roles is rebuilt in a fixed order from the stored boolean flags, and a flag that is null or
     * false adds nothing. The general-authority role therefore reflects the calling-based value
     * saveUserDetails wrote, not the original role string.
     */
    private fun populateUserFromPrefs(): UserDetails =
        UserDetails(null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null).apply {
            first = preferences.userFirst
            last = preferences.userLast
            gender = PersonGender.fromGenderString(preferences.userGender)
            prosAreaId = preferences.prosAreaId
            missionId = preferences.missionId
            missionName = preferences.mission
            missionaryId = preferences.userMissionaryId
            prosAreaName = preferences.prosAreaName
            churchAccountId = preferences.churchAccount
            cmisId = preferences.cmisId
            churchArea = preferences.churchArea
            leaderPosition = MissionaryLeaderPosition.from(preferences.leaderPosition)
            roles = buildList {
                if (preferences.hasUserRoleMissionary == true) add("ROLE_MISSIONARY")
                if (preferences.hasUserRoleMtcMissionary == true) add("ROLE_MTC_MISSIONARY")
                if (preferences.hasUserRoleMissionLeadership == true) add("ROLE_MISSION_LEADERSHIP")
                if (preferences.hasUserRoleAdmin == true) add("ROLE_ADMIN")
                if (preferences.hasUserRoleGeneralAuthority == true) add("ROLE_GENERAL_AUTHORITY")
                if (preferences.hasUserRoleAreaMissionSpecialist == true) add("ROLE_AREA_MISSION_SPECIALIST")
                if (preferences.hasUserRoleMtcMentor == true) add("ROLE_MTC_MENTOR")
            }
            mtcMentorMissions = preferences.mtcMentorMissions
        }

    /**
     * Mutates the passed-in userDetails (mission and area fields) before storing it, so the caller
     * sees those changes afterwards.
     */
    fun saveUserDetails(userDetails: UserDetails) {
        val isMtcMissionary = userDetails.roles?.contains("ROLE_MTC_MISSIONARY") == true

        val isAreaMissionPresidency = userDetails.isAreaMissionPresidency
        // True if any calling has a general-authority position, but forced false for area mission
        // presidency users so they are not flagged as both. Null callings give false.
        val isGenAuthority = userDetails.callings?.any {
            MissionaryLeaderPosition.isGeneralAuthority(it.positionId)
        } == true && !userDetails.isAreaMissionPresidency
        val isAreaMissionSpecialist = userDetails.isAreaMissionSpecialist
        val isMtcMentor = userDetails.isMtcMentor
        if (isAreaMissionPresidency || isGenAuthority || isAreaMissionSpecialist || isMtcMentor) {
            // These users choose their mission instead of having a fixed one
            userDetails.missionId = null
            userDetails.missionName = null
        }

        // Runs after the clearing step, so a user who is both an MTC missionary and, say, an MTC
        // mentor ends with mission 1 and area 0 rather than a null mission.
        if (isMtcMissionary) {
            // MTC missionaries are placed in a fixed training mission and area
            userDetails.missionId = 1L
            userDetails.missionName = "MTC Training Mission"
            userDetails.prosAreaId = 0L
            userDetails.prosAreaName = "MTC Training"
        }

        // The missionary, mission-leadership and admin flags come straight from the roles strings,
        // while the general-authority, area-mission-specialist and MTC-mentor flags use the values
        // computed above. Area names are trimmed before storing, and the chain is persisted by the
        // final store().
        preferences.withUk(userDetails.userName)
            .withChurchAccount(userDetails.churchAccountId)
            .withCmisId(userDetails.cmisId)
            .withUserFirst(userDetails.first)
            .withUserLast(userDetails.last)
            .withUserGender(userDetails.gender?.gender)
            .withProsAreaId(userDetails.prosAreaId)
            .withMissionId(userDetails.missionId)
            .withMission(userDetails.missionName)
            .withUserMissionaryId(userDetails.missionaryId)
            .withUserRoleMissionary(userDetails.roles?.contains("ROLE_MISSIONARY") == true)
            .withLeaderPosition(userDetails.leaderPosition?.positionId)
            .withUserRoleMtcMissionary(isMtcMissionary)
            .withUserRoleMissionLeadership(userDetails.roles?.contains("ROLE_MISSION_LEADERSHIP") == true)
            .withUserRoleGeneralAuthority(isGenAuthority)
            .withUserRoleAreaMissionSpecialist(isAreaMissionSpecialist)
            .withUserRoleMtcMentor(isMtcMentor)
            .withMtcMentorMissions(userDetails.mtcMentorMissions)
            .withUserRoleAdmin(userDetails.roles?.contains("ROLE_ADMIN") == true)
            .withProsAreaName(userDetails.prosAreaName?.trim())
            .withChurchArea(userDetails.churchArea?.trim())
            .withAreaMissionId(userDetails.areaMissionId)
            .store()
    }

    /**
     * Controls the banner flag that isHideSyncNotAllowedBanner reads; a stored null reads back as
     * false.
     */
    fun setHideSyncNotAllowedBanner(value: Boolean) {
        preferences.isHideSyncNotAllowedBanner = value
    }

    fun setMissionId(value: Long?) {
        preferences.missionId = value
    }







    fun setNewMissionId(value: Long?) {
        preferences.newMissionId = value
    }

    fun setNewProsAreaId(newProsAreaId: Long?) {
        preferences.newProsAreaId = newProsAreaId
    }

    /**
     * Writes through the builder and store(), unlike the direct-assignment setters around it.
     */
    fun setProsAreaId(prosAreaId: Long?) {
        preferences.withProsAreaId(prosAreaId).store()
    }

    fun setSwitchToProsAreaId(prosAreaId: Long?) {
        preferences.switchToProsAreaId = prosAreaId
    }


    /**
     * Sets the mission id and name in one store() so they change together.
     */
    fun updateMission(missionId: Long?, missionName: String?) {
        preferences.withMissionId(missionId)
            .withMission(missionName)
            .store()
    }

    /**
     * Null or blank input returns null without hashing. Otherwise a fixed prefix is joined to the
     * id, encoded with Kotlin's default UTF-8, and hashed with SHA-512. The 64 digest bytes become
     * 128 lowercase hex characters.
     */
    fun getChurchAccountIdHash(churchAccountId: String?): String? {
        if (churchAccountId.isNullOrBlank()) return null
        return try {
            val md = MessageDigest.getInstance("SHA-512")
            val byteData = ("CHURCH_ACCOUNT_ID_SALT_PLACEHOLDER" + churchAccountId).toByteArray()
            val bytes = md.digest(byteData)
            val sb: StringBuilder = StringBuilder()
            for (i in bytes.indices) {
                // %02X formats a negative byte as its unsigned value, so -1 becomes "FF", then
                // "ff" after lowercasing; zero-padding keeps 10 as "0a".
                sb.append(String.format("%02X", bytes[i]).lowercase(Locale.getDefault()))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            Logs.e("Error creating hash for $CHURCH_ACCOUNT_ID_KEY", e)
            null
        }
    }

    companion object {
        /**
         * Label used in the hashing error log message.
         */
        const val CHURCH_ACCOUNT_ID_KEY = "Church Account ID"
        const val DEVICE_ID_KEY = "Device ID"
    }
}

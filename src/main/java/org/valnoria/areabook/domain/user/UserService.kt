/*
 * Exposes the signed-in user's identity, role flags and area selection, keeping nearly all of it
 * in the injected Preferences store rather than in fields of its own. userDetails builds a new
 * UserDetails from preferences on every read, and saveUserDetails writes one back, so edits to a
 * returned object only persist once it is saved. Leader checks combine missionaryRole with the
 * stored zone and district values. The class also hashes church account IDs with a salted SHA-512
 * digest and reads the device's ANDROID_ID.
 */
package org.valnoria.areabook.domain.user

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.dto.MissionaryLeaderPosition
import org.valnoria.areabook.data.dto.MissionaryRole
import org.valnoria.areabook.data.dto.MissionaryType
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.isAlphaFlavor
import org.valnoria.areabook.util.preferences.Preferences

@Singleton
class UserService @Inject constructor(
    private var application: Application?,
    private val preferences: Preferences
) {

    /**
     * A new object is built on each read, so changes to the returned instance are lost unless
     * passed to saveUserDetails.
     */
    val userDetails: UserDetails
        get() = populateUserFromPrefs()

    /**
     * Looks up the platform's ANDROID_ID through the application's content resolver.
     */
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            application?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    /**
     * Each access rebuilds userDetails from preferences just to read this one flag.
     */
    val isUserMissionPresidency: Boolean
        get() = userDetails.isMissionPresidency

    val isUserMtcMissionary: Boolean
        get() = userDetails.isMtcMissionary

    /**
     * Zone and district leaders count only when the matching zone or district is stored; for
     * example, a ZONE_LEADER role with missionaryZone null gives false unless another clause
     * holds.
     */
    val isUserLeader: Boolean
        get() = (isUserMissionPresidency ||
                isUserAssistantToPresident ||
                isSisterTrainingLeader ||
                (isUserZoneLeader && missionaryZone != null) ||
                (isUserDistrictLeader && missionaryDistrict != null))

    val isUserZoneLeader: Boolean
        get() = (
                missionaryRole == MissionaryRole.ZONE_LEADER ||
                        missionaryRole == MissionaryRole.ZONE_LEADER_LEAD)

    val isUserDistrictLeader: Boolean
        get() = (
                missionaryRole == MissionaryRole.DISTRICT_LEADER ||
                        missionaryRole == MissionaryRole.DISTRICT_LEADER_TRAINER)

    val isUserAssistantToPresident: Boolean
        get() = missionaryRole == MissionaryRole.ASSISTANT

    val isSisterTrainingLeader: Boolean
        get() = (missionaryRole == MissionaryRole.SISTER_TRAINING_LEADER
                || missionaryRole == MissionaryRole.SISTER_TRAINING_LEADER_LEAD
                || missionaryRole == MissionaryRole.SISTER_TRAINING_LEADER_TRAINER)

    /**
     * Presidency users are never treated as synced into their own area, whatever the return-to
     * value is.
     */
    val isUserSyncedIntoOwnArea: Boolean
        get() = !isUserMissionPresidency && !isUserSyncedIntoDifferentUserArea

    /**
     * A stored returnToAreaProsAreaId is the only signal that the user switched into another
     * user's area.
     */
    val isUserSyncedIntoDifferentUserArea: Boolean
        get() = returnToAreaProsAreaId != null

    var prosAreaId: Long?
        get() = preferences.prosAreaId
        set(value) {
            // Goes through the same with-and-store chain that saveUserDetails uses, instead of a
            // plain setter.
            preferences.withProsAreaId(value).store()
        }

    val prosAreaName: String?
        get() = preferences.prosAreaName

    val missionaryId: Long?
        get() = preferences.userMissionaryId

    val cmisId: Long?
        get() = preferences.cmisId

    var missionId: Long?
        get() = preferences.missionId
        set(missionId) {
            preferences.setMissionId(missionId)
        }

    var newMissionId: Long?
        get() = preferences.newMissionId
        set(missionId) {
            preferences.setNewMissionId(missionId)
        }

    /**
     * Alpha builds treat every user as support; otherwise the stored admin flag must be exactly
     * true, so null counts as false.
     */
    val isSupportUser: Boolean
        get() = isAlphaFlavor() || preferences.hasUserRoleAdmin == true

    var newProsAreaId: Long?
        get() = preferences.newProsAreaId
        set(prosAreaId) {
            preferences.setNewProsAreaId(prosAreaId)
        }

    var switchToProsAreaId: Long?
        get() = preferences.switchToProsAreaId
        set(prosAreaId) {
            preferences.setSwitchToProsAreaId(prosAreaId)
        }

    var returnToAreaProsAreaId: Long?
        get() = preferences.returnToAreaProsAreaId
        set(prosAreaId) {
            preferences.setReturnToAreaProsAreaId(prosAreaId)
        }

    var missionaryRole: MissionaryRole?
        get() = preferences.missionaryRoleId?.let { roleId ->
            MissionaryRole.from(roleId)
        }
        set(role) {
            // Assigning null clears the stored role ID.
            preferences.missionaryRoleId = role?.roleId
        }

    var missionaryType: MissionaryType?
        get() = preferences.missionaryTypeId?.let { typeId ->
            MissionaryType.fromTypeId(
                typeId
            )
        }
        set(value) {
            preferences.missionaryTypeId = value?.typeId
        }

    var missionaryZone: String?
        get() {
            return preferences.missionaryZone
        }
        set(zoneId) {
            preferences.missionaryZone = zoneId
        }

    var missionaryDistrict: String?
        get() {
            return preferences.missionaryDistrict
        }
        set(districtId) {
            preferences.missionaryDistrict = districtId
        }

    var isHideSyncNotAllowedBanner: Boolean
        get() = preferences.isHideSyncNotAllowedBanner ?: false
        set(hideSyncNotAllowedBanner) {
            preferences.isHideSyncNotAllowedBanner = hideSyncNotAllowedBanner
        }

    /**
     * Returns null for null or blank input and when SHA-512 is unavailable; otherwise returns the
     * salted digest as lowercase hex.
     */
    fun getChurchAccountIdHash(churchAccountId: String?): String? {
        if (churchAccountId.isNullOrBlank()) {
            return null
        }

        val md = try {
            MessageDigest.getInstance("SHA-512")
        } catch (e: NoSuchAlgorithmException) {
            Logs.e("Error creating hash for Church Account ID", e)
            return null
        }

        // The fixed salt is put in front of the ID before hashing, and Kotlin's toByteArray
        // encodes it as UTF-8.
        val binaryHash = md.digest(
            "areabook-church-account-id-salt${churchAccountId}".toByteArray()
        )

        // Each byte becomes two hex digits, so the 64-byte SHA-512 digest yields a 128-character
        // string; for example, byte -1 formats as "FF" and is then lowercased to "ff".
        return binaryHash
            .fold(StringBuilder()) { strBuf, byte ->
                strBuf.append(String.format("%02X", byte).lowercase(Locale.getDefault()))
            }
            .toString()
    }

    /**
     * Rebuilds the user field by field. Roles are rebuilt only from the four stored boolean flags,
     * so a role such as ROLE_NO_ACCESS is never restored.
     */
    private fun populateUserFromPrefs(): UserDetails {
        return UserDetails().apply {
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

            // The order of these adds does not affect roleAnalyticDescription, which applies its
            // own priority order.
            roles = mutableListOf<String>().apply {
                if (preferences.hasUserRoleMissionary == true) {
                    add("ROLE_MISSIONARY")
                }
                if (preferences.hasUserRoleMtcMissionary == true) {
                    add("ROLE_MTC_MISSIONARY")
                }
                if (preferences.hasUserRoleMissionLeadership == true) {
                    add("ROLE_MISSION_LEADERSHIP")
                }
                if (preferences.hasUserRoleAdmin == true) {
                    add("ROLE_ADMIN")
                }
            }
        }
    }

    fun saveUserDetails(userDetails: UserDetails) {
        // Computed once and reused below as the stored MTC role flag.
        val isUserMtcAccount = userDetails.roles?.contains("ROLE_MTC_MISSIONARY") == true
        // MTC accounts are always placed in the fixed MTC training mission and area
        if (isUserMtcAccount) {
            // These assignments change the caller's object in place, so after the call it also
            // carries the MTC mission and area values.
            userDetails.missionId = 1L
            userDetails.missionName = "MTC Training Mission"
            userDetails.prosAreaId = 0L
            userDetails.prosAreaName = "MTC Training"
        }
        // Each role is stored as a plain boolean, so a null roles list clears all four flags. Area
        // and church area names are trimmed before storage, and nothing is written until store()
        // runs at the end of the chain.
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
            .withUserRoleMtcMissionary(isUserMtcAccount)
            .withUserRoleMissionLeadership(userDetails.roles?.contains("ROLE_MISSION_LEADERSHIP") == true)
            .withUserRoleAdmin(userDetails.roles?.contains("ROLE_ADMIN") == true)
            .withProsAreaName(userDetails.prosAreaName?.trim())
            .withChurchArea(userDetails.churchArea?.trim())
            .store()
    }

    companion object {
        const val CHURCH_ACCOUNT_ID_KEY = "Church Account ID"
        const val DEVICE_ID_KEY = "Device ID"
    }
}

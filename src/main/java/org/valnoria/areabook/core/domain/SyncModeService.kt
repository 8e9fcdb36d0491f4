/*
 * Works out the current user's sync mode from the build flavor, the lane setting, user roles and
 * stored preferences, and answers feature questions from that mode. Each is* query calls
 * getSyncMode again, so it reflects current state rather than a cached value. The enter and leave
 * methods change preferences, erase stored data through EraseService or update the user's mission
 * and area, which changes what later getSyncMode calls return.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.sync.SyncMode
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.isMtcFlavor
import org.valnoria.areabook.core.preferences.Preferences

class SyncModeService(
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val eraseService: EraseService,
    private val settingsService: SettingsService,
    private val userService: UserService,
) {
    /**
     * Training mode counts as a mission leader mode here as well as an MTC mode, which
     * isReportProblemAndSuggestFeatureAllowed depends on.
     */
    private fun isMissionLeaderSyncMode() =
        listOf(
            SyncMode.MISSION_LEADER,
            SyncMode.MISSION_LEADER_IN_OTHER_AREA,
            SyncMode.MISSION_LEADER_TRAINING_MODE
        ).contains(getSyncMode())

    /**
     * Saves the MTC missionary role and a training area with id 0 as one preference edit, then
     * sets the training flag and forces the next MTC sync to fetch commands data.
     */
    fun enterMissionLeaderTrainingMode() {
        preferences.withUserRoleMtcMissionary(true)
            .withProsAreaId(0L)
            .withProsAreaName("Training")
            .store()
        preferences.isMissionLeaderTrainingMode = true
        syncPreferences.forceMTCGetCommandsDataSync = true
    }

    /**
     * Checks run top-down and the first match wins: flavor and lane outrank every user role, and
     * presidency outranks the pros-area chooser. For example, a presidency user not in training
     * with both prosAreaId and missionId set gets AREA_MISSION_PRESIDENCY_IN_OTHER_AREA, because
     * prosAreaId is tested first.
     */
    fun getSyncMode(): SyncMode =
        if (isMtcFlavor) {
            SyncMode.MTC_BUILD
        } else if (settingsService.laneType == LaneType.MTC) {
            SyncMode.MTC_LANE
        } else if (userService.isUserAreaMissionPresidency) {
            // Compared with true so that a null flag counts as not in training.
            if (preferences.isMissionLeaderTrainingMode == true) {
                SyncMode.MISSION_LEADER_TRAINING_MODE
            } else if (userService.prosAreaId != null) {
                SyncMode.AREA_MISSION_PRESIDENCY_IN_OTHER_AREA
            } else if (userService.missionId != null) {
                SyncMode.AREA_MISSION_PRESIDENCY_IN_OTHER_MISSION
            } else {
                SyncMode.AREA_MISSION_PRESIDENCY
            }
        } else if (userService.userCanChooseProsArea) {
            if (preferences.isMissionLeaderTrainingMode == true) {
                SyncMode.MISSION_LEADER_TRAINING_MODE
            } else if (userService.prosAreaId != null) {
                SyncMode.MISSION_LEADER_IN_OTHER_AREA
            } else {
                if (userService.isUserMtcMentor) {
                    SyncMode.MTC_MENTOR
                } else {
                    SyncMode.MISSION_LEADER
                }
            }
        } else if (userService.isUserSyncedIntoDifferentUserArea) {
            SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA
        } else if (userService.isUserMtcMissionary) {
            SyncMode.MTC_MISSIONARY
        } else {
            SyncMode.MISSIONARY
        }

    fun isCheckForTransferNeeded() =
        listOf(
            SyncMode.MISSIONARY,
            SyncMode.MTC_MISSIONARY
        ).contains(getSyncMode())

    fun isLeaveModeAvailable() =
        listOf(
            SyncMode.MISSION_LEADER_IN_OTHER_AREA,
            SyncMode.MISSION_LEADER_TRAINING_MODE,
            SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA,
        ).contains(getSyncMode())

    fun isMtcSyncMode() =
        listOf(
            SyncMode.MTC_MISSIONARY,
            SyncMode.MTC_BUILD,
            SyncMode.MTC_LANE,
            SyncMode.MISSION_LEADER_TRAINING_MODE
        ).contains(getSyncMode())

    /**
     * MTC_MISSIONARY, MTC_BUILD and MTC_LANE give false, while MISSION_LEADER_TRAINING_MODE is in
     * both lists and so gives true.
     */
    fun isReportProblemAndSuggestFeatureAllowed(): Boolean =
        !isMtcSyncMode() || isMissionLeaderSyncMode()

    fun isRegisterForMessagingNeeded() =
        getSyncMode() == SyncMode.MISSIONARY

    suspend fun leaveMissionForAreaMissionPresidency() {
        eraseService.eraseMissionBeforeGoingToAreaMissionPresidency()
        userService.updateMission(null, null)
    }

    /**
     * Clears the stored MTC role and training flag, then erases local data.
     */
    suspend fun leaveMissionLeaderTrainingMode() {
        preferences.withUserRoleMtcMissionary(false).store()
        preferences.isMissionLeaderTrainingMode = false
        eraseService.erase()
    }

    suspend fun returnToArea() {
        // Read before erasing, since the erase clears the stored user data
        val returnToAreaProsAreaId: Long? = userService.returnToAreaProsAreaId
        eraseService.erase()
        // Restores the remembered area after the erase and marks the area switch in sync
        // preferences.
        userService.setProsAreaId(returnToAreaProsAreaId)
        syncPreferences.isSwitchingArea = true
    }
}

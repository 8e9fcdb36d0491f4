/*
 * Derives the current SyncMode from the build flavor, the lane setting, the user's role and stored
 * preferences, and answers feature questions by checking that mode against fixed sets of modes.
 * Every query calls getSyncMode again, so answers follow changes to preferences and user data
 * straight away. The enter, leave and return methods change that state, which moves getSyncMode to
 * a different branch on its next call.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.dto.LaneType
import org.valnoria.areabook.data.dto.sync.SyncMode
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.isMtcFlavor
import org.valnoria.areabook.util.preferences.Preferences

class SyncModeService @Inject constructor(
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val eraseService: EraseService,
    private val settingsService: SettingsService,
    private val userService: UserService,
) {

    /**
     * Branches are tried top to bottom and the first match wins. For example, a mission presidency
     * user with training mode on and prosAreaId 0 (as enterMissionLeaderTrainingMode leaves it)
     * gets MISSION_LEADER_TRAINING_MODE, not MISSION_LEADER_IN_OTHER_AREA.
     */
    fun getSyncMode(): SyncMode =
        when {
            isMtcFlavor() -> SyncMode.MTC_BUILD
            settingsService.laneType == LaneType.MTC -> SyncMode.MTC_LANE
            userService.isUserMissionPresidency ->
                when {
                    // Comparing with true makes an unset preference count as off.
                    preferences.isMissionLeaderTrainingMode == true -> SyncMode.MISSION_LEADER_TRAINING_MODE
                    userService.prosAreaId != null -> SyncMode.MISSION_LEADER_IN_OTHER_AREA
                    else -> SyncMode.MISSION_LEADER
                }
            userService.isUserSyncedIntoDifferentUserArea -> SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA
            userService.isUserMtcMissionary -> SyncMode.MTC_MISSIONARY
            else -> SyncMode.MISSIONARY
        }

    private fun isMissionLeaderSyncMode() =
        getSyncMode() in listOf(
            SyncMode.MISSION_LEADER,
            SyncMode.MISSION_LEADER_IN_OTHER_AREA,
            SyncMode.MISSION_LEADER_TRAINING_MODE
        )

    fun isMtcSyncMode() =
        getSyncMode() in listOf(
            SyncMode.MTC_MISSIONARY,
            SyncMode.MTC_BUILD,
            SyncMode.MTC_LANE,
            SyncMode.MISSION_LEADER_TRAINING_MODE
        )

    fun isLeaveModeAvailable() =
        getSyncMode() in listOf(
            SyncMode.MISSION_LEADER_IN_OTHER_AREA,
            SyncMode.MISSION_LEADER_TRAINING_MODE,
            SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA
        )

    fun isCheckForTransferNeeded() =
        getSyncMode() in listOf(
            SyncMode.MISSIONARY,
            SyncMode.MTC_MISSIONARY,
        )

    fun isRegisterForMessagingNeeded() =
        getSyncMode() == SyncMode.MISSIONARY

    /**
     * MISSION_LEADER_TRAINING_MODE is in both sets, so it is allowed; MTC_BUILD, MTC_LANE and
     * MTC_MISSIONARY are not.
     */
    fun isReportProblemAndSuggestFeatureAllowed() =
        !isMtcSyncMode() || isMissionLeaderSyncMode()

    fun enterMissionLeaderTrainingMode() {
        preferences
            .withUserRoleMtcMissionary(true)
            .withProsAreaId(0)
            .withProsAreaName("Training")
            .store()

        preferences.isMissionLeaderTrainingMode = true
        syncPreferences.forceMTCGetCommandsDataSync = true
    }

    suspend fun leaveMissionLeaderTrainingMode() {
        preferences
            .withUserRoleMtcMissionary(false)
            .store()

        preferences.isMissionLeaderTrainingMode = false

        eraseService.erase()
    }

    suspend fun returnToArea() {
        // Read before the erase, so the area id used is the one held before local data is wiped.
        val returnProsAreaId = userService.returnToAreaProsAreaId

        eraseService.erase()

        userService.prosAreaId = returnProsAreaId

        syncPreferences.isSwitchingArea = true
    }

}

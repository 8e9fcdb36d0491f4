/*
 * Handles the leader's request to enter training mode by logging an analytics event, switching the
 * sync mode, starting a sync and navigating to the sync route as a top-level destination.
 */
package org.valnoria.areabook.feature.mission.trainingmode

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderEnterTrainingModeTappedAnalyticEvent

@HiltViewModel
class TrainingModeInfoViewModel @Inject constructor(
    private val syncModeService: SyncModeService,
    private val syncService: SyncService,
): AppViewModel() {

    fun onEnterTrainingModeClicked() {
        Analytics.postEvent(LeaderEnterTrainingModeTappedAnalyticEvent())
        // The mode is changed before sync() starts, so a sync that reads the mode runs in training
        // mode.
        syncModeService.enterMissionLeaderTrainingMode()
        syncService.sync()
        navigateTopLevel(SyncTopLevelRoute)
    }
}

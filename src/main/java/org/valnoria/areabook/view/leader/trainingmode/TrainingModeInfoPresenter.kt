/*
 * Handles the enter-training-mode tap. It posts an analytics event, switches sync mode to mission
 * leader training mode, starts a sync, and then asks the router to show the sync page.
 */
package org.valnoria.areabook.view.leader.trainingmode

import javax.inject.Inject

import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.leader.LeaderEnterTrainingModeTappedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BasePresenter

class TrainingModeInfoPresenter
@Inject constructor(
    private val syncModeService: SyncModeService,
    private val syncService: SyncService
) : BasePresenter<TrainingModeInfoView>() {

    private var trainingModeInfoView: TrainingModeInfoView? = null
    override fun setView(view: TrainingModeInfoView) {
        trainingModeInfoView = view
    }

    // If setRouter has not run, onTrainingModeButtonClicked fails with
    // UninitializedPropertyAccessException at the final navigation step, after the mode change and
    // sync have already been triggered.
    private lateinit var trainingModeInfoRouter: TrainingModeInfoRouter
    fun setRouter(router: TrainingModeInfoRouter) {
        this.trainingModeInfoRouter = router
    }

    fun onTrainingModeButtonClicked() {
        Analytics.postEvent(LeaderEnterTrainingModeTappedAnalyticEvent())

        syncModeService.enterMissionLeaderTrainingMode()
        syncService.sync()

        trainingModeInfoRouter.moveToSyncPage()
    }

}

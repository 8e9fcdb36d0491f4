/*
 * Keeps the lane choice in SettingsService: onViewResumed reflects a stored choice onto the view,
 * and onLaneSelected writes a new one, updates the MTC sync flag and leaves the screen through the
 * router.
 */
package org.valnoria.areabook.view.laneselect

import javax.inject.Inject

import org.valnoria.areabook.data.dto.LaneType
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.view.BasePresenter

class LaneSelectPresenter @Inject constructor(
    private val settingsService: SettingsService,
    private val syncPreferences: SyncPreferences,
): BasePresenter<LaneSelectView>() {

    private lateinit var laneSelectView: LaneSelectView
    private lateinit var laneSelectRouter: LaneSelectRouter

    override fun setView(view: LaneSelectView) {
        laneSelectView = view
    }

    fun setRouter(memberListRouter: LaneSelectRouter) {
        laneSelectRouter = memberListRouter
    }

    fun onViewResumed() {
        // With no lane chosen yet, no button is checked, whatever laneType holds.
        if (settingsService.hasSelectedLane) {
            when(settingsService.laneType){
                org.valnoria.areabook.data.dto.LaneType.STAGE -> laneSelectView.setStageSelected()
                org.valnoria.areabook.data.dto.LaneType.TEST -> laneSelectView.setTestSelected()
                org.valnoria.areabook.data.dto.LaneType.DEV -> laneSelectView.setDevelopmentSelected()
                org.valnoria.areabook.data.dto.LaneType.PROD -> laneSelectView.setProductionSelected()
                org.valnoria.areabook.data.dto.LaneType.MTC -> laneSelectView.setMtcSelected()
            }
        }
    }

    fun onLaneSelected(type: org.valnoria.areabook.data.dto.LaneType) {
        settingsService.laneType = type
        settingsService.hasSelectedLane = true
        // The flag is true only for MTC; choosing any other lane, such as STAGE, writes false and
        // clears an earlier MTC setting.
        syncPreferences.forceMTCGetCommandsDataSync = type == LaneType.MTC
        // Leaving comes last, after every setting is written.
        laneSelectRouter.leave()
    }
}

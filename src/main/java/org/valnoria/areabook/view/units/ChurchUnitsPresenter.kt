/*
 * Loads the church unit list from ChurchUnitService, maps each ListChurchUnit to
 * ChurchUnitItemData and hands the result to the attached ChurchUnitsView. setView must run before
 * onViewStarted, because loading dereferences the view with a non-null assertion. The router is
 * optional and is used only when an item is tapped.
 */
package org.valnoria.areabook.view.units

import javax.inject.Inject
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.analytics.churchunits.ChurchUnitListItemTappedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ListChurchUnit
import org.valnoria.areabook.util.formatBishopName
import org.valnoria.areabook.util.formatChurchStartTime
import org.valnoria.areabook.view.util.toResourceString

class ChurchUnitsPresenter @Inject constructor(
private val churchUnitService: ChurchUnitService,
private val loadDataViewUtil: LoadDataViewUtil,
): BasePresenter<ChurchUnitsView>() {

    var churchUnitsRouter: ChurchUnitsRouter? = null

    private var churchUnitsView: ChurchUnitsView? = null

    override fun setView(view: ChurchUnitsView) {
        churchUnitsView = view
    }

    fun onViewStarted() {
        loadChurchUnits()
    }
    private fun loadChurchUnits() {
        // The load, result and error callbacks run through LoadDataViewUtil, with this presenter
        // as the job container. onLoaded binds the list even when it is empty, then shows the
        // empty state as well.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = churchUnitsView!!,
            loadBlock = {
                churchUnitService.getListChurchUnits().map { it.toUnitItemData() }
            },
            onLoaded = { units ->
                churchUnitsView?.bindChurchUnits(units)
                if (units.isEmpty()) {
                    churchUnitsView?.showEmpty()
                }
            },
            errorBlock = { e ->
                Logs.e("problem loading units detail screen", e)
                churchUnitsView?.showLoadingError()
            },
            jobContainer = this,
        )
    }

    fun onChurchUnitClicked(unitData: ChurchUnitItemData) {
        Analytics.postEvent(ChurchUnitListItemTappedAnalyticEvent())
        // When no router is set, a tap still posts the analytics event but does not navigate.
        churchUnitsRouter?.moveToChurchUnit(unitData.unitId)
    }

}

/**
 * A unit without a start time gets the unknown-meeting-time string in place of a formatted time.
 */
fun ListChurchUnit.toUnitItemData() = ChurchUnitItemData(
    unitId = unitId,
    name = name,
    bishop = bishopName.formatBishopName(bishopTitleId),
    sacramentTime = startTime?.formatChurchStartTime() ?: R.string.meeting_time_unknown.toResourceString()
)

/*
 * Drives the map boundaries screen, where the user picks which boundaries are displayed.
 * onViewCreated loads every boundary group from MapService in a background block, caches the
 * result in boundariesDto and binds it to the view. Each check handler posts an analytics event,
 * and some also complete a training item. It then saves the displayed flag through MapService in
 * the background and rebinds only the affected group from the cached DTO, or shows a save error.
 * The extension at the end turns a group's displayed flags into a tri-state checkbox value.
 */
package org.valnoria.areabook.view.map.boundaries

import javax.inject.Inject
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.ChurchUnitBoundary
import org.valnoria.areabook.data.entities.MissionBoundary
import org.valnoria.areabook.data.entities.ProsAreaBoundary
import org.valnoria.areabook.data.entities.ProsDistrictBoundary
import org.valnoria.areabook.data.entities.ProsZoneBoundary
import org.valnoria.areabook.domain.analytics.boundaries.UseDistrictBoundariesAnalyticEvent
import org.valnoria.areabook.domain.analytics.boundaries.UseMissionBoundariesAnalyticEvent
import org.valnoria.areabook.domain.analytics.boundaries.UseOtherTeachingAreaBoundariesAnalyticEvent
import org.valnoria.areabook.domain.analytics.boundaries.UseTeachingAreaBoundariesAnalyticEvent
import org.valnoria.areabook.domain.analytics.boundaries.UseUnitBoundariesAnalyticEvent
import org.valnoria.areabook.domain.analytics.boundaries.UseZoneBoundariesAnalyticEvent
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.data.entities.BaseBoundaryEntity
import org.valnoria.areabook.view.custom.TriStateCheckboxState

class BoundariesPresenter @Inject constructor(
    private val mapService: MapService,
) : BasePresenter<BoundariesView>() {

    /**
     * Stays null until the initial load succeeds. While it is null, handlers save single toggles
     * but skip rebinding, and the "all" handlers have nothing to iterate.
     */
    private var boundariesDto: BoundariesDto? = null

    /**
     * Must be set through setView before any success or error callback runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var boundariesView: BoundariesView

    override fun setView(view: BoundariesView) {
        boundariesView = view
    }

    fun onViewCreated() {
        doAsync {
            val missionBoundaries = mapService.getCurrentMissionBoundaries(false)
            // Only the first zone is kept, and an empty list leaves this null.
            val zoneBoundaries = mapService.getProsZoneBoundaries(false).firstOrNull()

            val areaBoundaries = mapService.getCurrentProsAreaBoundary(false)
            val unitsBoundaries = mapService.getChurchUnitBoundaries()
            val districtsBoundaries = mapService.getProsDistrictBoundaries(false)
            val otherProsAreaBoundaries = mapService.getOtherProsAreasBoundaries(false)

            // The block's result is passed to onSuccess as it.
            BoundariesDto(
                missionBoundaries,
                zoneBoundaries,
                areaBoundaries,
                unitsBoundaries,
                districtsBoundaries,
                otherProsAreaBoundaries
            )
        }.onSuccess {
            // Cached so that later handlers can rebind a single group and the "all" handlers know
            // which entities to update.
            this.boundariesDto = it
            boundariesView.bindBoundaries(it)
            // Tells the view whether to show anything at all, based on the DTO's own emptiness
            // check.
            boundariesView.setAnyBoundariesAvailable(!it.isEmpty())
        }.onError {
            // Any failure inside the load block ends here, so no partial set of boundaries is
            // bound.
            boundariesView.showLoadingError()
        }
    }

    fun onMissionChecked(checked: Boolean, boundary: MissionBoundary) {
        Analytics.postEvent(UseMissionBoundariesAnalyticEvent(checked))
        doAsync {
            mapService.updateMissionBoundaryIsDisplayed(boundary, checked)
        }.onSuccess {
            // Rebinds only the mission group from the cached DTO instead of reloading everything.
            boundariesDto?.let { boundariesView.bindMission(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    fun onZoneChecked(checked: Boolean, boundary: ProsZoneBoundary) {
        Analytics.postEvent(UseZoneBoundariesAnalyticEvent(checked))
        // Zone toggles count toward the same training item as district toggles.
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES.actionCompleted(this)
        doAsync {
            mapService.updateZoneBoundaryIsDisplayed(boundary, checked)
        }.onSuccess {
            boundariesDto?.let { boundariesView.bindZone(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    /**
     * Differs from onProsAreaChecked only in its analytics event and in completing the other-area
     * training item; the save and rebind are shared.
     */
    fun onOtherProsAreaChecked(checked: Boolean, boundary: ProsAreaBoundary) {
        Analytics.postEvent(UseOtherTeachingAreaBoundariesAnalyticEvent(checked))
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES.actionCompleted(this)
        onProsAreaCheckedInternal(checked, boundary)
    }

    fun onProsAreaChecked(checked: Boolean, boundary: ProsAreaBoundary) {
        Analytics.postEvent(UseTeachingAreaBoundariesAnalyticEvent(checked))
        onProsAreaCheckedInternal(checked, boundary)
    }

    private fun onProsAreaCheckedInternal(checked: Boolean, boundary: ProsAreaBoundary) {
        doAsync {
            mapService.updateProsAreaBoundaryIsDisplayed(boundary, checked)
        }.onSuccess {
            // Own and other teaching-area toggles both rebind through bindProsArea.
            boundariesDto?.let { boundariesView.bindProsArea(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    fun onUnitChecked(checked: Boolean, boundary: ChurchUnitBoundary) {
        Analytics.postEvent(UseUnitBoundariesAnalyticEvent(checked))
        doAsync {
            mapService.updateChurchUnitBoundaryIsDisplayed(boundary, checked)
        }.onSuccess {
            boundariesDto?.let { boundariesView.bindUnits(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    fun onDistrictChecked(checked: Boolean, boundary: ProsDistrictBoundary) {
        Analytics.postEvent(UseDistrictBoundariesAnalyticEvent(checked))
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES.actionCompleted(this)
        doAsync {
            mapService.updateDistrictBoundaryIsDisplayed(boundary, checked)
        }.onSuccess {
            boundariesDto?.let { boundariesView.bindDistricts(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    /**
     * Applies one flag to every cached unit in turn. If one update throws, the earlier ones stay
     * saved and the error path still shows the save error.
     */
    fun onAllUnitsChecked(checked: Boolean) {
        Analytics.postEvent(UseUnitBoundariesAnalyticEvent(checked))
        doAsync {
            // boundariesDto is read inside the background block, so when it is null no update runs
            // and onSuccess still fires.
            boundariesDto?.unitsBoundaries?.forEach {
                mapService.updateChurchUnitBoundaryIsDisplayed(it, checked)
            }
        }.onSuccess {
            boundariesDto?.let { boundariesView.bindUnits(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    fun onAllDistrictsChecked(checked: Boolean) {
        Analytics.postEvent(UseDistrictBoundariesAnalyticEvent(checked))
        TrainingItemType.VIEW_ZONE_DISTRICT_BOUNDARIES.actionCompleted(this)
        doAsync {
            // Uses the district list captured at load time; districts added since then are not
            // touched.
            boundariesDto?.districtsBoundaries?.forEach {
                mapService.updateDistrictBoundaryIsDisplayed(it, checked)
            }
        }.onSuccess {
            boundariesDto?.let { boundariesView.bindDistricts(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

    fun onAllOtherProsAreasChecked(checked: Boolean) {
        Analytics.postEvent(UseOtherTeachingAreaBoundariesAnalyticEvent(checked))
        TrainingItemType.VIEW_OTHER_AREA_BOUNDARIES.actionCompleted(this)
        doAsync {
            // Iterates the other-area list only, so the user's own teaching area keeps its flag.
            boundariesDto?.otherProsAreaBoundaries?.forEach {
                mapService.updateProsAreaBoundaryIsDisplayed(it, checked)
            }
        }.onSuccess {
            // Rebinds the other-areas group as a whole, matching the bulk update above.
            boundariesDto?.let { boundariesView.bindOtherProsAreas(it) }
        }.onError {
            boundariesView.showSaveError()
        }
    }

}

/**
 * Summarizes a group for a select-all checkbox. For example, 5 of 5 displayed gives Checked, 2 of
 * 5 gives Indeterminate and 0 of 5 gives UnChecked.
 */
fun <T : BaseBoundaryEntity> List<T>.getAllCheckedState(): TriStateCheckboxState {
    val countChecked = count {
        it.isDisplayed
    }

    return when {
        // Tested first, so an empty list, where 0 equals size 0, yields Checked rather than
        // UnChecked.
        countChecked == size -> TriStateCheckboxState.Checked
        countChecked > 0 -> TriStateCheckboxState.Indeterminate
        else -> TriStateCheckboxState.UnChecked
    }
}

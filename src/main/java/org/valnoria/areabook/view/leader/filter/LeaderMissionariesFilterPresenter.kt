/*
 * Drives a screen of zone, district and area pickers for leaders. onViewStarted takes the starting
 * selections from the router unless state was saved, loads the user's areas once in the
 * background, then fills each list and selects the current values. onViewStateRestored does the
 * same from restored fields. The selection handlers narrow the lists below the changed picker and
 * move the pickers above it to match. setView and setRouter must be called before the other
 * methods, since both fields are lateinit, and onBackPressed returns the three selections through
 * the router.
 */
package org.valnoria.areabook.view.leader.filter

import android.os.Bundle
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.ProsArea
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.analytics.leader.LeaderAreaSelectorTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderDistrictSelectorTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderZoneSelectorTappedAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.toResourceString

class LeaderMissionariesFilterPresenter @Inject constructor (
    private val missionService: MissionService,
    private val userService: UserService
): BasePresenter<LeaderMissionariesFilterView>() {

    private lateinit var leaderMissionariesFilterView: LeaderMissionariesFilterView
    private lateinit var leaderMissionariesFilterRouter: LeaderMissionariesFilterRouter

    /**
     * Cached result of getAllAreasForUser; null means not yet loaded, which is what makes
     * onViewStarted start the load.
     */
    var areas: ArrayList<ProsArea>? = null
    /**
     * Null in any of these three stands for the "all" entry at position 0 of its list.
     */
    var selectedZone: String? = null
    var selectedDistrict: String? = null
    var selectedArea: String? = null
    /**
     * Set in saveInstanceState; when true, onViewStarted keeps the restored selections and does
     * not read the router's.
     */
    var viewStateSaved: Boolean = false


    fun onViewStarted() {
        if (!viewStateSaved) {
            selectedZone = leaderMissionariesFilterRouter.selectedZone
            selectedDistrict = leaderMissionariesFilterRouter.selectedDistrict
            selectedArea = leaderMissionariesFilterRouter.selectedArea
        }

        // Skipping the load when areas already exists avoids refetching after a restore, where
        // onViewStateRestored does the binding.
        if (areas == null) {
            doAsync {
                missionService.getAllAreasForUser(fromInsights = leaderMissionariesFilterRouter.fromInsights)
            }.onSuccess {
                areas = it.toArrayList()

                // All lists are bound before any value is selected, and districts and areas are
                // bound already filtered by the zone and district held now.
                bindZones()
                bindDistricts()
                if (leaderMissionariesFilterRouter.showArea) bindAreas()

                selectZone()
                selectDistrict()
                if (leaderMissionariesFilterRouter.showArea) selectArea()
            }.onError {
                Logs.e("Error loading areas", it)
                leaderMissionariesFilterView.showLoadingError()
            }
        }
    }

    fun onViewStateRestored() {
        if (viewStateSaved && areas != null) {

            bindZones()
            bindDistricts()
            if (leaderMissionariesFilterRouter.showArea) bindAreas()

            selectZone()
            selectDistrict()
            if (leaderMissionariesFilterRouter.showArea) selectArea()
        }
    }

    override fun saveInstanceState(outState: Bundle) {
        // Marks the selections as owned by this presenter, so after a restore they survive
        // onViewStarted and onViewStateRestored rebinds them.
        viewStateSaved = true
        super.saveInstanceState(outState)
    }

    fun onBackPressed() {
        leaderMissionariesFilterRouter.returnResult(selectedZone, selectedDistrict, selectedArea)
    }


    override fun setView(view: LeaderMissionariesFilterView) {
        leaderMissionariesFilterView = view
    }

    fun setRouter(router: LeaderMissionariesFilterRouter) {
        leaderMissionariesFilterRouter = router
    }


    /**
     * Presidency and assistants always see zones; sister training leaders see them only when the
     * router is not fromInsights.
     */
    private fun isShowZones(): Boolean = userService.isUserMissionPresidency || userService.isUserAssistantToPresident
            || (userService.isSisterTrainingLeader && !leaderMissionariesFilterRouter.fromInsights)

    private fun isShowDistricts(): Boolean =
        userService.isUserMissionPresidency || userService.isUserAssistantToPresident
                || userService.isSisterTrainingLeader
                || userService.isUserZoneLeader

    private fun bindZones() {
        val areas = areas
        if (areas == null || !isShowZones()) return

        // Example: zones B, A, A and null give A, B; the all-zones label is then put first, so
        // zone A sits at position 1.
        val uniqueZones = areas.mapNotNull { it.zone }.toSet().sortedBy { it }
        leaderMissionariesFilterView.showZones()
        leaderMissionariesFilterView.bindZones(listOf(R.string.all_zones.toResourceString()) + uniqueZones)
    }

    private fun bindDistricts() {
        val areas = areas
        if (areas == null || !isShowDistricts()) return

        // With no zone chosen, districts from all zones are listed.
        val uniqueDistricts = areas
            .filter { selectedZone == null || it.zone == selectedZone }
            .mapNotNull { it.district }.toSet().sortedBy { it }
        leaderMissionariesFilterView.showDistricts()
        leaderMissionariesFilterView.bindDistricts(listOf(R.string.all_districts.toResourceString()) + uniqueDistricts)
    }

    private fun bindAreas() {
        val areas = areas
        if (areas == null) return

        // Unlike the other binders this one checks no role; every caller guards it with the
        // router's showArea.
        val uniqueAreas = areas
            .filter { selectedZone == null || it.zone == selectedZone }
            .filter { selectedDistrict == null || it.district == selectedDistrict }
            .mapNotNull { it.name }.toSet().sortedBy { it }
        leaderMissionariesFilterView.showAreas()
        leaderMissionariesFilterView.bindAreas(listOf(R.string.all_areas.toResourceString()) + uniqueAreas)
    }

    private fun selectZone() {
        if (isShowZones() && selectedZone != null) {
            leaderMissionariesFilterView.selectZone(selectedZone!!)
        }
    }

    fun onZoneSelected(position: Int, zone: String) {
        var newZoneValue: String? = zone

        // Position 0 is the "all" label, so it clears the selection; negative positions are
        // treated the same.
        if (position <= 0) newZoneValue = null

        if (newZoneValue == selectedZone)
            return

        Analytics.postEvent(LeaderZoneSelectorTappedAnalyticEvent())

        selectedZone = newZoneValue

        // Only the lists below are rebound; selectedDistrict and selectedArea are left as they
        // were.
        bindDistricts()
        if (leaderMissionariesFilterRouter.showArea) bindAreas()
    }

    private fun selectDistrict() {
        if (isShowDistricts() && selectedDistrict != null) {
            leaderMissionariesFilterView.selectDistrict(selectedDistrict!!)
        }
    }

    fun onDistrictSelected(position: Int, district: String) {
        var newDistrictValue: String? = district

        if (position <= 0) newDistrictValue = null

        if (newDistrictValue == selectedDistrict)
            return

        Analytics.postEvent(LeaderDistrictSelectorTappedAnalyticEvent())

        selectedDistrict = newDistrictValue

        // The zone comes from the first area in that district, so a district name found in several
        // zones resolves to the earliest one; first needs at least one match.
        if (selectedDistrict != null && isShowZones()) {
            val firstMatchingArea = areas!!.first { it.district == selectedDistrict }
            selectedZone = firstMatchingArea.zone
            selectZone()
        }

        if (leaderMissionariesFilterRouter.showArea) bindAreas()
    }

    private fun selectArea() {
        if (selectedArea != null) {
            leaderMissionariesFilterView.selectArea(selectedArea!!)
        }
    }

    fun onAreaSelected(position: Int, area: String) {
        var newAreaValue: String? = area

        if (position <= 0) newAreaValue = null

        // A repeated value is ignored only while a zone is selected; with no zone it still runs
        // and fills in district and zone.
        if (newAreaValue == selectedArea && selectedZone != null)
            return

        Analytics.postEvent(LeaderAreaSelectorTappedAnalyticEvent())

        selectedArea = newAreaValue

        // Example: choosing area X whose first match lies in district D sets D, and then the zone
        // of D's first area.
        if (selectedArea != null && isShowDistricts()) {
            val firstMatchingArea = areas!!.first { it.name == selectedArea }
            selectedDistrict = firstMatchingArea.district
            selectDistrict()
        }

        // The zone is taken from the district just selected above
        if (selectedArea != null && isShowZones()) {
            val firstMatchingArea = areas!!.first { it.district == selectedDistrict }
            selectedZone = firstMatchingArea.zone
            selectZone()
        }

    }


}

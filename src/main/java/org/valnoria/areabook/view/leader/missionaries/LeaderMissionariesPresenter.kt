/*
 * Drives the leader's list of mission areas. On first start it loads all areas and missionaries
 * for the user in the background and caches them. After that, each change of search text or
 * zone/district filter re-filters and re-sorts the cached list and binds it to the view. A
 * non-empty search overrides the filters and hides group headers. The router gets the toolbar
 * title and click listener, opens the filter screen and moves to a chosen area. setView and
 * setRouter must be called before onViewStarted, because both fields are lateinit and every path
 * uses them.
 */
package org.valnoria.areabook.view.leader.missionaries

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.analytics.leader.LeaderCompanionshipTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderMissionariesEnterSearchFieldAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.preferEmpty
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toResourceString

class LeaderMissionariesPresenter @Inject constructor(
    private val missionService: MissionService,
    private val userService: UserService,
) : BasePresenter<LeaderMissionariesView>(), ProsAreaSelectedListener, LeaderMissionariesToolbarClickedListener {


    private lateinit var leaderMissionariesView: LeaderMissionariesView
    private lateinit var leaderMissionariesRouter: LeaderMissionariesRouter

    /**
     * Cached result of the area load. Null means not loaded yet: onViewStarted then fetches it,
     * and the rebinding methods return without doing anything.
     */
    var areas: ArrayList<ProsAreaInfo>? = null

    /**
     * Holds normalized search text (trimmed and lowercased). Empty means no search is active.
     */
    var search: String = ""
    var selectedDistrict: String? = null
    var selectedZone: String? = null

    fun onViewStarted() {
        if (areas == null) {
            // Fetches only when nothing is cached. On error the cache stays null, so the next
            // start tries again.
            doAsync { missionService.getAllAreasAndMissionariesForUser() }
                .onSuccess {
                    areas = it.toArrayList()
                    onAreasChanged()
                }
                .onError {
                    Logs.e("Error loading areas", it)
                    leaderMissionariesView.showLoadingError()
                }
        } else {
            onAreasChanged()
        }
    }


    private fun onAreasChanged() {
        val areas = areas ?: return

        handleToolbar()

        // While a search is active, the search path rebinds the list instead. The selected zone
        // and district therefore do not narrow search results.
        if (search.isNotEmpty()) {
            onSearchChanged(search)
            return
        }

        // A null selection matches every area. For example, a zone set with a null district keeps
        // every district of that zone.
        val filteredAreas = areas
            .filter { singleArea ->
                (selectedZone == null || selectedZone == singleArea.zone) &&
                        (selectedDistrict == null || selectedDistrict == singleArea.district)
            }

        // Groups by district when a zone is picked or the user leads a zone or district; otherwise
        // groups by zone.
        val isLoadingByDistrict: Boolean = selectedZone != null ||
                userService.isUserZoneLeader ||
                userService.isUserDistrictLeader


        // Sorting by the grouping key first keeps each group together, then orders areas by name
        // within the group.
        var sortedFilteredAreas = if (isLoadingByDistrict) {
            filteredAreas.sortedWith(
                compareBy(
                    ProsAreaInfo::district,
                    ProsAreaInfo::name
                )
            )

        } else {
            filteredAreas.sortedWith(
                compareBy(
                    ProsAreaInfo::zone,
                    ProsAreaInfo::name
                )
            )
        }

        leaderMissionariesView.bindAreas(sortedFilteredAreas, hideHeaders = false, groupByDistrict = isLoadingByDistrict)
    }


    private fun handleToolbar() {
        leaderMissionariesRouter.toolbarClickedListener = this

        // Title precedence is district, then zone, then a role-based default. Only the last
        // fallback passes false.
        if (selectedDistrict != null) {
            leaderMissionariesRouter.setToolbarTitle(selectedDistrict!!, true)
        } else if (selectedZone != null) {
            leaderMissionariesRouter.setToolbarTitle(selectedZone!!, true)
        } else if (userService.isUserMissionPresidency ||
            userService.isUserAssistantToPresident ||
            userService.isSisterTrainingLeader
        ) {
            leaderMissionariesRouter.setToolbarTitle(R.string.all_zones.toResourceString(), true)
        } else if (userService.isUserZoneLeader) {
            leaderMissionariesRouter.setToolbarTitle(R.string.all_districts.toResourceString(), true)
        } else {
            leaderMissionariesRouter.setToolbarTitle(userService.missionaryDistrict!!, false)
        }

    }

    override fun onProsAreaSelected(areaInfo: ProsAreaInfo) {
        Analytics.postEvent(LeaderCompanionshipTappedAnalyticEvent())
        leaderMissionariesRouter.moveToArea(areaInfo.id)
    }

    fun onSearchHeaderClicked() {
        Analytics.postEvent(LeaderMissionariesEnterSearchFieldAnalyticEvent())
    }

    fun onSearchChanged(searchText: String) {
        // Normalized before it is stored, so the saved state and the empty check below see the
        // same form.
        this.search = searchText.preferEmpty().trim().lowercase(Locale.getDefault())

        val areas = areas ?: return

        // Clearing the search returns to the filtered, grouped list and resets the scroll
        // position.
        if (this.search.isEmpty()) {
            onAreasChanged()
            leaderMissionariesView.scrollToTop()
        } else {
            // Example: "  John  North " is stored as "john  north", and splitting on runs of
            // whitespace gives [john, north].
            val searchWords = this.search.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }

            val filteredAreas = areas
                .filter { singleArea -> areaMatchesSearch(singleArea, searchWords) }
                .sortedBy { it.name }

            leaderMissionariesView.bindAreas(filteredAreas, hideHeaders = true, groupByDistrict = false)
        }
    }


    // An area matches when any search word is found in its name or in one of its missionaries' names
    private fun areaMatchesSearch(area: ProsAreaInfo, searchWords: List<String>): Boolean {
        return searchWords.any { searchWord ->
             area.name!!.lowercase(Locale.getDefault()).contains(searchWord) ||  area.loadedMissionaries.any {
                 it.fullName.lowercase(Locale.getDefault()).contains(searchWord)
            }
        }
    }

    override fun onLeaderMissionariesToolbarClicked() {
        leaderMissionariesRouter.moveToLeaderMissionariesFilter(selectedZone, selectedDistrict)
    }


    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?) {
        // Compared before assigning. The list is always rebound, but the scroll resets only when
        // the zone or district actually changed.
        val filterChanged = this.selectedZone != selectedZone || this.selectedDistrict != selectedDistrict

        this.selectedZone = selectedZone
        this.selectedDistrict = selectedDistrict
        onAreasChanged()


        if (filterChanged) {
            leaderMissionariesView.scrollToTop()
        }
    }


    override fun setView(view: LeaderMissionariesView) {
        leaderMissionariesView = view
    }

    fun setRouter(router: LeaderMissionariesRouter) {
        leaderMissionariesRouter = router
    }

}

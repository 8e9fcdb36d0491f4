/*
 * Runs the leader insights screen by holding the zone, district and area filter plus the
 * key-indicator frequency, and pushing them to the view and router. setView and setRouter must be
 * called before onViewCreated, because both lateinit fields are read there. onViewCreated seeds
 * the filter from the router on first load only, then bindViews refreshes the toolbar, the key
 * indicators and the referred-people count. A toolbar click opens the router's filter screen,
 * whose choice returns through handleMissionariesFilterResult and triggers a full rebind.
 */
package org.valnoria.areabook.view.leader.insights

import com.evernote.android.state.State
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.domain.InsightsService
import org.valnoria.areabook.domain.analytics.leader.SwipeOnInsightsKeyIndicatorWidgetAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.toResourceString

class InsightsPresenter @Inject constructor(
    private val userService: UserService,
    private val insightsService: InsightsService,
) : BasePresenter<InsightsView>(), LeaderMissionariesToolbarClickedListener {

    private lateinit var insightsRouter: InsightsRouter
    private lateinit var insightsView: InsightsView

    @State
    var initialDataLoaded = false

    /**
     * Null means that level is not narrowed; handleToolbar checks the most specific non-null level
     * first.
     */
    @State
    var selectedZone: String? = null
    @State
    var selectedDistrict: String? = null
    @State
    var selectedArea: String? = null

    /**
     * WEEKLY maps to carousel page 1 in keyIndicatorSelectedPagePosition.
     */
    @State
    var currentKeyIndicatorsFrequency = KeyIndicatorFrequency.WEEKLY


    fun onViewCreated() {
        if (!initialDataLoaded) {
            selectedZone = insightsRouter.initialSelectedZone
            selectedDistrict = insightsRouter.initialSelectedDistrict
            selectedArea = insightsRouter.initialSelectedArea
            initialDataLoaded = true
        }

        bindViews()
    }

    override fun setView(view: InsightsView) {
        insightsView = view
    }

    fun setRouter(router: InsightsRouter) {
        insightsRouter = router
    }

    private fun bindViews() {
        handleToolbar()
        handleKeyIndicators()
        handleReferredPeople()
    }

    private fun handleKeyIndicators() {
        insightsView.updateKeyIndicators(selectedZone, selectedDistrict, selectedArea)

        insightsView.updateSelectedKeyIndicatorCarouselDot(currentKeyIndicatorsFrequency)

        updateKeyIndicatorHeaderTitle()
    }

    private fun handleReferredPeople() {
        // The count query runs inside doAsync; on error the failure is logged and the view shows
        // its loading error.
        doAsync {
            insightsService.getReferredPeopleCount(selectedZone, selectedDistrict, selectedArea)
        }.onSuccess { referredPeopleCount ->
            insightsView.bindReferredPeopleCount(referredPeopleCount)
        }.onError {
            Logs.e("Error loading referred people count on insights page", it)
            insightsView.showLoadingError()
        }
    }

    private fun handleToolbar() {
        // Registered on every bind so that onLeaderMissionariesToolbarClicked receives the toolbar
        // clicks.
        insightsRouter.toolbarClickedListener = this

        // Title precedence is area, then district, then zone, then a role-based "all" label. For
        // example, with zone "North", district "East" and no area, the title is "East" with a
        // caret. Only the final missionary-district case hides the caret.
        when {
            selectedArea != null -> {
                insightsRouter.setToolbarTitle(selectedArea!!, true)
            }

            selectedDistrict != null -> {
                insightsRouter.setToolbarTitle(selectedDistrict!!, true)
            }

            selectedZone != null -> {
                insightsRouter.setToolbarTitle(selectedZone!!, true)
            }

            userService.isUserMissionPresidency || userService.isUserAssistantToPresident -> {
                insightsRouter.setToolbarTitle(R.string.all_zones.toResourceString(), true)
            }

            userService.isUserZoneLeader || userService.isSisterTrainingLeader -> {
                insightsRouter.setToolbarTitle(R.string.all_districts.toResourceString(), true)
            }

            userService.isUserDistrictLeader -> {
                insightsRouter.setToolbarTitle(R.string.all_areas.toResourceString(), true)
            }

            else -> {
                val missionaryDistrict = userService.missionaryDistrict
                insightsRouter.setToolbarTitle(missionaryDistrict!!, false)
            }
        }
    }

    override fun onLeaderMissionariesToolbarClicked() {
        insightsRouter.moveToLeaderMissionariesFilter(selectedZone, selectedDistrict, selectedArea)
    }

    /**
     * All three levels are replaced, nulls included, so clearing a level in the filter widens the
     * scope before the rebind.
     */
    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        this.selectedZone = selectedZone
        this.selectedDistrict = selectedDistrict
        this.selectedArea = selectedArea

        bindViews()
    }

    /**
     * This mapping must mirror the positions in keyIndicatorPageSelected.
     */
    fun keyIndicatorSelectedPagePosition(): Int = when (currentKeyIndicatorsFrequency) {
        KeyIndicatorFrequency.DAILY -> 0
        KeyIndicatorFrequency.WEEKLY -> 1
        KeyIndicatorFrequency.MONTHLY -> 2
    }

    fun keyIndicatorPageSelected(position: Int) {
        // Every branch posts the same swipe event, and any position other than 0 or 1 selects
        // MONTHLY.
        val frequency = when(position) {
            0 -> {
                Analytics.postEvent(SwipeOnInsightsKeyIndicatorWidgetAnalyticEvent())
                KeyIndicatorFrequency.DAILY
            }
            1 -> {
                Analytics.postEvent(SwipeOnInsightsKeyIndicatorWidgetAnalyticEvent())
                KeyIndicatorFrequency.WEEKLY
            }
            else -> {
                Analytics.postEvent(SwipeOnInsightsKeyIndicatorWidgetAnalyticEvent())
                KeyIndicatorFrequency.MONTHLY
            }
        }

        currentKeyIndicatorsFrequency = frequency

        insightsView.updateSelectedKeyIndicatorCarouselDot(currentKeyIndicatorsFrequency)

        updateKeyIndicatorHeaderTitle()
    }

    private fun updateKeyIndicatorHeaderTitle() {
        // Produces "<key indicators text> | <frequency displayName>".
        insightsView.updateKeyIndicatorHeaderTitle("${R.string.key_indicators.toResourceString()} | ${currentKeyIndicatorsFrequency.displayName}")
    }
}

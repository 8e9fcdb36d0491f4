/*
 * Backs the insights screen: it holds a mission filter, a selected tab and a selected Facebook
 * page, and turns them into display flows for the toolbar title, the key indicator, baptism,
 * referral and social counts, and the list of pages. The filter comes from the route at first and
 * is replaced by the result of the mission filter screen. Every count flow also watches the
 * syncing flag, so counts are loaded again when a sync starts and when it finishes. The caller
 * must pair onViewStarted with onViewStopped, since these subscribe to and unsubscribe from the
 * event bus that delivers the sync events.
 */
package org.valnoria.areabook.feature.insights

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.valnoria.areabook.core.data.dto.baptismreport.BaptismReportCounts
import org.valnoria.areabook.core.data.dto.insights.ReferralInsightsCounts
import org.valnoria.areabook.core.data.dto.insights.SocialIndicatorType
import org.valnoria.areabook.core.data.dto.insights.SocialInsightCounts
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.domain.InsightsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.missionleader.LeaderAccessMissionLeaderRefreshAnalyticEvent
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.eventbus.EventBusSubscriber
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService
import org.valnoria.areabook.core.domain.sync.SyncFinishEvent
import org.valnoria.areabook.core.domain.sync.SyncStartEvent
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.InsightsCompanionshipIndicatorRoute
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorInsightRoute
import org.valnoria.areabook.core.navigation.routes.MissionFilterRoute
import org.valnoria.areabook.core.navigation.routes.OverdueBaptismsRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInsightPersonListRoute
import org.valnoria.areabook.core.navigation.routes.SubmittedBaptismFormsRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.UpcomingBaptismsRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.feature.insights.analytics.TapOnInsightsKeyIndicatorWidgetAnalyticEvent

@HiltViewModel
class InsightsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val userService: UserService,
    private val baptismReportService: BaptismReportService,
    private val referralInsightsService: ReferralInsightsService,
    private val insightsService: InsightsService,
    private val socialInsightsService: SocialInsightsService,
) : AppViewModel(), EventBusSubscriber {

    /**
     * Wraps the same SavedStateHandle that the route and keyIndicatorSelectedPage read, so the
     * saved tab lives beside them.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    private val route = savedStateHandle.navRoute as InsightsRoute

    private val initialMissionFilterInfo = route.missionFilterInfo
    /**
     * The single source of the current filter; every count flow, the title, the click flags and
     * every navigation call read it, so assigning it refreshes all of them at once.
     */
    private val missionFilterInfoFlow: MutableStateFlow<MissionFilterInfo> = MutableStateFlow(initialMissionFilterInfo)

    /**
     * Starts as the selected page and is handed to the page query with the filter, so the list it
     * returns can include this entry.
     */
    private val defaultToAllFacebookPages = SocialFacebookPage().apply {
        id = "0"
        pageId = "0"
        pageDescription = R.string.all_mission_pages.toResourceString()
        queueId = 0
        missionId = 0
    }

    val selectedFacebookMissionPageFlow: MutableStateFlow<SocialFacebookPage> = MutableStateFlow(defaultToAllFacebookPages)

    /**
     * flatMapLatest drops the page query for the old filter as soon as the filter changes, so
     * pages from a stale filter are not emitted.
     */
    val facebookMissionPagesFlow: StateFlow<List<SocialFacebookPage>?> =
        missionFilterInfoFlow.flatMapLatest {
                socialInsightsService.getFacebookPagesByMissionFilterInfoFlow(
                    it,
                    defaultToAllFacebookPages
                )
            }.stateInDefault(viewModelScope, null)

    /**
     * Its value is ignored by the count flows; it only acts as a trigger, and because a StateFlow
     * skips equal values, only a real start or finish of a sync causes a reload.
     */
    val syncingDataFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Taken from stateSaver under the key "selectedTab", with the key indicators tab as the
     * default.
     */
    private var selectedTabFlow: MutableStateFlow<InsightsIndicatorsTab> =
        stateSaver.getAutoSaveFlow(viewModelScope, "selectedTab", InsightsIndicatorsTab.KeyIndicatorsTab)

    /**
     * The branches are checked in order, so the narrowest selection wins; for example a filter
     * with zone Z and district D but no area shows D.
     */
    val toolbarTitleFlow =
        combine(
            missionFilterInfoFlow,
            selectedTabFlow,
        ) { missionFilterInfo, selectedTabType ->
            when {
                // A selected missionary names the title only on the social tab; on the key
                // indicators tab the code falls through to area, district and zone.
                missionFilterInfo.selectedMissionary != null && selectedTabType == InsightsIndicatorsTab.SocialIndicatorsTab -> missionFilterInfo.selectedMissionary!!
                missionFilterInfo.selectedArea != null -> missionFilterInfo.selectedArea!!
                missionFilterInfo.selectedDistrict != null -> missionFilterInfo.selectedDistrict!!
                missionFilterInfo.selectedZone != null -> missionFilterInfo.selectedZone!!
                userService.isUserMissionLeadership || userService.isUserAssistantToPresident -> {
                    R.string.all_zones.toResourceString()
                }

                userService.isUserZoneLeader || userService.isSisterTrainingLeader -> {
                    R.string.all_districts.toResourceString()
                }

                userService.isUserDistrictLeader -> {
                    R.string.all_areas.toResourceString()
                }

                else -> {
                    // Users with none of the leadership roles see the missionaries label on the
                    // social tab and their own area name on the other tab.
                    if (selectedTabType == InsightsIndicatorsTab.SocialIndicatorsTab) {
                        R.string.all_missionaries.toResourceString()
                    } else  {
                        userService.prosAreaName!!
                    }
                }
            }
        }.stateInDefault(viewModelScope, null)

    /**
     * True only when nothing in the filter is selected and the user is mission leadership or an
     * assistant to the president.
     */
    val showMissionOnlySocialInsightsFlow =
        missionFilterInfoFlow.mapLatest {
            with(it) {
                selectedMissionary == null && selectedDistrict == null && selectedArea == null && selectedZone == null &&
                    (userService.isUserMissionLeadership || userService.isUserAssistantToPresident)
            }
        }.stateInDefault(viewModelScope, false)

    /**
     * Uses selectedAreaId rather than selectedArea, so with no missionary, no area id and a leader
     * user the insights can be tapped even when a zone or district is chosen.
     */
    val insightsClickableFlow =
        missionFilterInfoFlow.mapLatest {
            with(it) {
                selectedMissionary == null && selectedAreaId == null &&
                    userService.isUserLeader
            }
        }.stateInDefault(viewModelScope, false)

    /**
     * On the social tab the filter can always be changed; on the key indicators tab only leaders
     * can change it.
     */
    val filterChangeableFlow =
        selectedTabFlow.mapLatest {
            with(it) {
                this == InsightsIndicatorsTab.SocialIndicatorsTab ||
                    userService.isUserLeader
            }
        }.stateInDefault(viewModelScope, false)


    /**
     * The daily, weekly and monthly flows differ only in the frequency passed to getKeyIndicators;
     * each one runs its query on the IO dispatcher.
     */
    val dailyKeyIndicatorsFlow: StateFlow<List<KeyIndicatorSummary>?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow,
        ) { _, missionFilterInfo ->
            insightsService.getKeyIndicators(missionFilterInfo, KeyIndicatorFrequency.DAILY)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    val weeklyKeyIndicatorsFlow: StateFlow<List<KeyIndicatorSummary>?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow,
        ) { _, missionFilterInfo ->
            insightsService.getKeyIndicators(missionFilterInfo, KeyIndicatorFrequency.WEEKLY)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    val monthlyKeyIndicatorsFlow: StateFlow<List<KeyIndicatorSummary>?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow,
        ) { _, missionFilterInfo ->
            insightsService.getKeyIndicators(missionFilterInfo, KeyIndicatorFrequency.MONTHLY)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    val baptismReportIndicatorsFlow: StateFlow<BaptismReportCounts?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow
        ) { _, missionFilterInfo ->
            baptismReportService.getBaptismReportCounts(missionFilterInfo)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    val referralIndicatorsFlow: StateFlow<ReferralInsightsCounts?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow,
        ) { _, missionFilterInfo ->
            referralInsightsService.getReferralCounts(missionFilterInfo)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    /**
     * Unlike the other count flows, this one also reloads when a different Facebook page is
     * chosen.
     */
    val socialIndicatorsFlow: StateFlow<SocialInsightCounts?> =
        combine(
            syncingDataFlow,
            missionFilterInfoFlow,
            selectedFacebookMissionPageFlow,
        ) { _, missionFilterInfo, selectedFacebookMissionPage ->
            socialInsightsService.getSocialIndicatorCount(missionFilterInfo, selectedFacebookMissionPage)
        }.flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    /**
     * The feature flags are read once, when the view model is built, and do not follow later
     * changes to the flags.
     */
    val isBaptismFormEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(Feature.BAPTISM_FORM.isEnabled())

    val isInteractionsEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(Feature.INTERACTIONS.isEnabled())

    val isInteractionInsightsEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(Feature.INTERACTIONS_INSIGHTS.isEnabled())

    // Stored in the saved state under the property's name, defaulting to page 1
    var keyIndicatorSelectedPage: Int by object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = savedStateHandle[property.name] ?: 1

        // Writing through to the SavedStateHandle means the page survives the same restore path as
        // the other saved state.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            savedStateHandle[property.name] = value
        }
    }

    init {
        // Always start on the key indicators tab
        selectedTabFlow.value = InsightsIndicatorsTab.KeyIndicatorsTab
    }


    /**
     * Only mission leadership or area mission presidency users trigger the update; for other users
     * the call does nothing.
     */
    private fun attemptToUpdateInsights() {
        if (userService.isUserMissionLeadership || userService.isUserAreaMissionPresidency) {
            insightsService.attemptToUpdateInsightsForMissionPresident()
        }
    }

    private fun onSyncFinishEvent() {
        syncingDataFlow.value = false
    }

    private fun onSyncStartEvent() {
        syncingDataFlow.value = true
    }

    /**
     * A filter result replaces the whole filter, which refreshes the title, the click flags and
     * every count flow; other results leave the state unchanged.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.MissionFilterResult -> {
                missionFilterInfoFlow.value = result.missionFilterInfo
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Limits delivery to the two sync events, the only ones onEvent handles.
     */
    override fun isEventApplicable(event: Any): Boolean {
        return when (event) {
            is SyncStartEvent -> true
            is SyncFinishEvent -> true
            else -> false
        }
    }

    /**
     * Needs both the role and a null prosAreaId, so a presidency user who has an area assigned
     * gets false.
     */
    fun isUserAreaMissionOrMissionPresidency(): Boolean {
        return (userService.isUserMissionLeadership || userService.isUserAreaMissionPresidency) &&
            userService.prosAreaId == null
    }

    override fun onEvent(event: Any) {
        when (event) {
            is SyncFinishEvent -> {
                onSyncFinishEvent()
            }

            is SyncStartEvent -> {
                onSyncStartEvent()
            }
        }
    }

    fun onFacebookMissionPageSelected(facebookPageInfo: SocialFacebookPage) {
        selectedFacebookMissionPageFlow.value = facebookPageInfo
    }

    fun onInsightsTabClicked() {
        selectedTabFlow.value = InsightsIndicatorsTab.KeyIndicatorsTab
    }

    /**
     * Reads the current filter and page at tap time, so the detail screen opens with the same
     * selection that produced the tapped count.
     */
    fun onInteractionIndicatorClicked(socialIndicatorType: SocialIndicatorType, count: Int) {
        val activeMissionPage = selectedFacebookMissionPageFlow.value
        navigate(
            InsightsCompanionshipIndicatorRoute(
                missionFilterInfo = missionFilterInfoFlow.value,
                socialFacebookPage = activeMissionPage,
                socialIndicatorType = socialIndicatorType,
                socialIndicatorCount = count
            )
        )
    }

    /**
     * The analytics event is posted before navigating and carries the same id and frequency as the
     * route.
     */
    fun onKeyIndicatorClicked(keyIndicatorId: Long, keyIndicatorFrequency: KeyIndicatorFrequency) {
        Analytics.postEvent(TapOnInsightsKeyIndicatorWidgetAnalyticEvent(keyIndicatorId, keyIndicatorFrequency))

        navigate(
            route = KeyIndicatorInsightRoute(
                missionFilterInfo = missionFilterInfoFlow.value,
                keyIndicatorId = keyIndicatorId,
                keyIndicatorFrequency = keyIndicatorFrequency,
            )
        )
    }

    /**
     * Asks the sync screen for a sync with shouldDeltaSync set to false; the sync events it raises
     * then flip syncingDataFlow.
     */
    fun onRefreshData() {
        Analytics.postEvent(LeaderAccessMissionLeaderRefreshAnalyticEvent())
        navigate(
            route = SyncProgressRoute(shouldDeltaSync = false)
        )
    }

    fun onSocialMediaTabClicked() {
        selectedTabFlow.value = InsightsIndicatorsTab.SocialIndicatorsTab
    }

    /**
     * Missionaries are offered in the filter only on the social tab, which is the only tab where
     * the title uses a selected missionary.
     */
    fun onToolbarClicked() {
        navigate(
            route = MissionFilterRoute(
                missionFilterInfo = missionFilterInfoFlow.value,
                fromMissionDirectory = false,
                fromInsights = true,
                showArea = true,
                showMissionaries = selectedTabFlow.value == InsightsIndicatorsTab.SocialIndicatorsTab,
            )
        )
    }

    fun onViewContactedReferredPeopleClicked() {
        navigate(ReferralInsightPersonListRoute(missionFilterInfoFlow.value))
    }

    fun onViewOverdueBaptismsClicked() {
        navigate(OverdueBaptismsRoute(missionFilterInfoFlow.value))
    }

    /**
     * Subscribing here lets sync events reach onEvent while the view is visible;
     * attemptToUpdateInsights runs again on each start.
     */
    fun onViewStarted() {
        EventBus.subscribe(this)

        attemptToUpdateInsights()
    }

    /**
     * Must balance onViewStarted; after this, sync events no longer reach the view model, so
     * counts reload only when the filter or page changes.
     */
    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    fun onViewSubmittedBaptismFormsClicked() {
        navigate(SubmittedBaptismFormsRoute(missionFilterInfoFlow.value))
    }

    fun onViewUpcomingBaptismsClicked() {
        navigate(UpcomingBaptismsRoute(missionFilterInfoFlow.value))
    }
}

/*
 * Backs a referral list screen by merging the service's referral persons with a saved search text
 * and saved filter settings into one filtered, sorted list that the UI observes. The filter and
 * sort handlers write new settings into filterSettingsFlow, and that change makes the combine
 * block run again. When the ViewModel is created, it posts push-notification analytics and handles
 * any dialog type carried in the route, at most once each thanks to flags kept in the
 * SavedStateHandle. Navigation results from the referral info screen are stored so
 * changePersonDrop can later open the stop-teaching screen for that person.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.referrals.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import org.valnoria.areabook.feature.referrals.list.filter.ReferralListFilterBottomSheetType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.data.dto.referrals.ReferralStatusType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.ReferralInfoWithResultRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingReadOnlyRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.requestAutoUpdateWork
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.referralListStatus
import org.valnoria.areabook.core.ui.extensions.referralSource
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.analytics.ReferralChangeStopContactingAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.ReferralListSearchedAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.ReferralListSortSelectedAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.ReferralListSourceFilterSelectedAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.ReferralListStatusFilterSelectedAnalyticEvent
import org.valnoria.areabook.feature.referrals.analytics.TapUncontactedReferralAnalyticEvent
import org.valnoria.areabook.feature.referrals.list.filter.ReferralListFilterSettings

class ReferralListViewModel(
    savedStateHandle: SavedStateHandle,
    referralListService: ReferralListService,
    private val networkUtil: NetworkUtil,
    private val workManager: WorkManager,
    private val preferences: Preferences,
    private var personReferralService: PersonReferralService,
    private val onboardingService: OnboardingService,
) : AppViewModel() {

    /**
     * Wraps the handle so search text, undo result and filter settings are saved automatically and
     * survive recreation of the ViewModel.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Holds null until the service's flow emits; the combine below treats null and an empty list
     * the same way.
     */
    val referralsFlow = referralListService.getReferralListPersonsFlow()
        .stateInDefault(viewModelScope, null)

    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    /**
     * Filled by handleSuccessfulNavigationResult and emptied by changePersonDrop, so it holds at
     * most one pending result.
     */
    val undoPersonDroppedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "undoPersonDropped", null as NavigationResult.ReferralInfoResult?)
    /**
     * Not saved, unlike its neighbours; it is set back to null when the sheet reports it is
     * hidden.
     */
    val filterBottomSheetTypeFlow = MutableStateFlow<ReferralListFilterBottomSheetType?>(null)
    val filterSettingsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "filterSettings", ReferralListFilterSettings())
    /**
     * Runs again whenever any of the three inputs emits. Search text is debounced by 300 ms, so
     * typing "ann" quickly gives one run after the pause instead of three.
     */
    val filteredReferralsFlow = combine(
        referralsFlow,
        searchTextFlow.debounce(300),
        filterSettingsFlow,
    ) { referrals: List<ListPerson>?, searchText: String, filterSettings: ReferralListFilterSettings ->
        if (referrals.isNullOrEmpty()) {
            // Returns before the search analytic, so searching an empty list never posts it.
            return@combine listOf()
        }

        // The flag is never reset, so the search event is posted at most once for each ViewModel
        // instance.
        if (searchText.isNotBlank() && !referralListSearchedAnalyticLogged) {
            Analytics.postEvent(ReferralListSearchedAnalyticEvent())
            referralListSearchedAnalyticLogged = true
        }

        // Trailing empty pieces are dropped, for example "ann lee " splits to ["ann", "lee", ""]
        // and becomes ["ann", "lee"].
        val searchWords = searchText.split("\\s+".toRegex()).dropLastWhile { word -> word.isEmpty() }

        // Filters run in order: search, then status, then source. An empty selection set means
        // that filter lets every person through.
        referrals.filter { person -> searchText.isBlank() || personMatchesSearch(person, searchWords) }
            .filter { filterSettings.selectedStatuses.isEmpty() || it.referralListStatus in filterSettings.selectedStatuses }
            .filter { filterSettings.selectedSources.isEmpty() || it.referralSource in filterSettings.selectedSources }
            .let { filteredReferrals ->
                val ascending = filterSettings.sortAscending
                // Each branch uses Kotlin's stable sortedBy or sortedByDescending, so people with
                // equal keys keep the order they had after filtering.
                when(filterSettings.sortType) {
                    ReferralListSort.Status ->
                        if (ascending) {
                            // Ascending Status
                            filteredReferrals.sortedBy {
                                it.referralListStatus.sortOrder
                            }
                        } else {
                            // Descending Status
                            filteredReferrals.sortedByDescending {
                                it.referralListStatus.sortOrder
                            }
                        }
                    ReferralListSort.PersonName ->
                        if (ascending) {
                            // Ascending Person Name
                            filteredReferrals.sortedBy {
                                it.fullName
                            }
                        } else {
                            // Descending Person Name
                            filteredReferrals.sortedByDescending {
                                it.fullName
                            }
                        }
                    ReferralListSort.ReferralDate ->
                        if (ascending) {
                            // Ascending Referral Date
                            filteredReferrals.sortedBy {
                                it.referralDate
                            }
                        } else {
                            // Descending Referral Date
                            filteredReferrals.sortedByDescending {
                                it.referralDate
                            }
                        }
                }
            }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    /**
     * The cast throws ClassCastException if this ViewModel is opened with any other route type.
     */
    private val route = savedStateHandle.navRoute as ReferralListRoute
    private val dialogType = route.dialogType
    /**
     * Stored in the handle so the route's dialog is not shown again when the ViewModel is rebuilt
     * from saved state.
     */
    private var initialDialogTypeHandled by savedStateHandle.saved(false)

    private var handledPushNotification by savedStateHandle.saved(false)
    val hideByuPathwayReferralTypeTipFlow = onboardingService.isHideByuPathwayReferralTypeTipFlow

    /**
     * Placed after the route, dialog and flag properties, which it reads; Kotlin runs initializers
     * in declaration order, so moving it higher would read them before they are set.
     */
    init {
        handlePushNotification()
        if (!initialDialogTypeHandled) {
            handleDialogType(dialogType)
            initialDialogTypeHandled = true
        }
    }

    /**
     * Chooses a dialog or side effect from the route's status type; a null type means nothing to
     * do.
     */
    private fun handleDialogType(dialogType: ReferralStatusType?) {
        if (dialogType == null) {
            return
        }

        when (dialogType) {
            ReferralStatusType.NotFound -> {
                if (networkUtil.isOnline()) {
                    // When online, it schedules the auto-update work and tells the user the
                    // referral is downloading; offline, it shows a connection error.
                    workManager.requestAutoUpdateWork(0L)
                    dialogStateFlow.value = MessageDialogState(R.string.referral_downloading_title.toResourceString(), R.string.referral_downloading_message.toResourceString(), R.string.dismiss.toResourceString())
                } else {
                    dialogStateFlow.value = MessageDialogState(R.string.connection_error_title.toResourceString(), R.string.sync_connection_error_subtitle.toResourceString())
                }
            }
            ReferralStatusType.Moved -> {
                preferences.smsLinkTappedPersonReferralId = null
                dialogStateFlow.value = MessageDialogState(R.string.referral_no_longer_avail_title.toResourceString(), R.string.referral_no_longer_avail_message.toResourceString())
            }
            ReferralStatusType.Retry -> {
                // A Retry without a referral id quietly does nothing.
                val personReferralId = route.retryPersonReferralId ?: return

                // When the lookup returns null, control falls through to the NotFound branch,
                // which shows its download or connection dialog.
                viewModelScope.doAsync { personReferralService.getPersonReferral(personReferralId) }
                    .onSuccess { referral: PersonReferral? ->
                        if (referral != null) {
                            preferences.smsLinkTappedPersonReferralId = null
                            navigate(ReferralInfoWithResultRoute(referral.personId, personReferralId))
                        } else {
                            handleDialogType(ReferralStatusType.NotFound)
                        }
                    }.onError {
                        dialogStateFlow.value = getLoadingErrorDialogState()
                        Logs.e("Error loading person referral", it)
                    }
            }
            // Only clears the stored id and shows no dialog.
            ReferralStatusType.Dismiss -> {
                preferences.smsLinkTappedPersonReferralId = null
            }
        }
    }

    /**
     * Guarded by a saved flag, so the opened event is posted once even if the ViewModel is
     * recreated.
     */
    private fun handlePushNotification() {
        if (handledPushNotification) return

        val pushMessageNotificationInfo = route.pushMessageNotificationInfo
        if (pushMessageNotificationInfo != null) {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(pushMessageNotificationInfo))
        }

        handledPushNotification = true
    }

    // A person matches when any search word is found in the first or last name
    private fun personMatchesSearch(person: ListPerson, searchWords: List<String>): Boolean {
        // Each word is checked against both names, and a null name never matches. "ann xyz"
        // matches a person named Ann because "any" needs just one word to hit.
        return searchWords.any { word ->
            person.firstName?.searchableStringContainsWord(word) == true ||
                person.lastName?.searchableStringContainsWord(word) == true
        }
    }

    /**
     * Uses the result saved from the last referral info navigation. Clearing it before navigating
     * means a second call shows the error dialog instead of navigating again.
     */
    fun changePersonDrop() {
        Analytics.postEvent(ReferralChangeStopContactingAnalyticEvent())

        val undoPersonDropped = undoPersonDroppedFlow.value

        if (undoPersonDropped != null) {
            undoPersonDroppedFlow.value = null
            navigate(StopTeachingReadOnlyRoute(undoPersonDropped.personId, null, false, PersonOwnerStatus.PRIMARY))
        } else {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Always returns true, so every sheet state change is allowed; hiding the sheet also clears
     * the sheet type.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            filterBottomSheetTypeFlow.value = null
        }
        return true
    }

    /**
     * Builds on the settings passed in, not on the flow's current value, keeping sortAscending and
     * the filters while only the sort type changes.
     */
    fun filterSortOptionSelected(sortOption: ReferralListSort, filterSettings: ReferralListFilterSettings) {
        val updatedSettings =
            filterSettings.copy(sortType = sortOption)

        filterSettingsFlow.value = updatedSettings
        Analytics.postEvent(ReferralListSortSelectedAnalyticEvent(sortOption))
    }

    /**
     * Only referral info results are kept; every other result type is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.ReferralInfoResult -> undoPersonDroppedFlow.value = result
            else -> {}
        }
    }

    /**
     * Written inside the combine block, which runs on the IO dispatcher.
     */
    private var referralListSearchedAnalyticLogged: Boolean = false

    fun hideByuPathwayReferralTypeTip() {
        onboardingService.setHideByuPathwayReferralTypeTip(true)
    }

    /**
     * Posts the tap analytic before navigating, and passes no referral id, unlike the Retry path.
     */
    fun onReferralClicked(person: ListPerson) {
        Analytics.postEvent(TapUncontactedReferralAnalyticEvent(person.id))
        navigate(ReferralInfoWithResultRoute(person.id))
    }

    /**
     * Checking adds the source to the selections; unchecking removes every entry equal to it. The
     * result replaces the settings passed in, not the flow's current value.
     */
    fun sourceFilterSelected(
        checked: Boolean,
        source: String,
        filterSettings: ReferralListFilterSettings
    ) {
        val updatedFilters = if (checked) {
            filterSettings.selectedSources + source
        } else {
            filterSettings.selectedSources.filter { it != source }
        }
        filterSettingsFlow.value = filterSettings.copy(selectedSources = updatedFilters)
        Analytics.postEvent(ReferralListSourceFilterSelectedAnalyticEvent(source))
    }

    /**
     * Works like sourceFilterSelected but for statuses, and posts the status filter analytic.
     */
    fun statusFilterSelected(
        checked: Boolean,
        status: ReferralListStatus,
        filterSettings: ReferralListFilterSettings
    ) {
        val updatedFilters = if (checked) {
            filterSettings.selectedStatuses + status
        } else {
            filterSettings.selectedStatuses.filter { it != status }
        }

        filterSettingsFlow.value = filterSettings.copy(selectedStatuses = updatedFilters)
        Analytics.postEvent(ReferralListStatusFilterSelectedAnalyticEvent(status))
    }
}

// Property delegate stored in the SavedStateHandle under the property's name
private fun <T> SavedStateHandle.saved(defaultValue: T): ReadWriteProperty<Any?, T> {
    val savedStateHandle = this
    // The key is the property's name, so renaming a delegated property leaves its older saved
    // value unread. A missing key or a stored null returns defaultValue.
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            savedStateHandle.get<T>(property.name) ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            savedStateHandle[property.name] = value
        }
    }
}

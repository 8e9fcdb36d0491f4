/*
 * Backs the interactions list screen with three tabs, New, Current and History, each shown from a
 * flow that combines that tab's debounced search text, the filter settings shared by all tabs and
 * the service's interaction flows. Each combine block also records the tab's queues and whether it
 * has data, before filters and search are applied; these feed the queue filter options, queue-name
 * lookups and anyTabHasDataFlow. User actions for search, filters, sort, tab choice and selection
 * write into mutable saved flows, and the list flows recompute from them. The subscribed
 * interaction types are loaded in init, and History is reloaded through loadHistory when its tab
 * is tapped or swiped to.
 */
package org.valnoria.areabook.feature.interactions.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterToggleType
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookCategoryType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.domain.interactions.InteractionSortType
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterService
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterSettings
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.navigation.routes.TransferInteractionRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.analytics.InteractionCurrentTabTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionHistoryTabTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionNewTabTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.list.bottomsheet.SheetType

@HiltViewModel
class InteractionListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val interactionsService: InteractionService,
    private val firebaseDatabaseService: FirebaseDatabaseService,
    private val networkUtil: NetworkUtil,
    private val userService: UserService,
    private val interactionFilterService: InteractionFilterService,
) : AppViewModel() {

    /**
     * Queues found in each tab's latest unfiltered data. Each is null until that tab's combine
     * block has run with a result, and getAllQueues reads all three together.
     */
    private var currentListQueues: List<InteractionQueueInfo>? = null
    private var historyListQueues: List<InteractionQueueInfo>? = null
    private var newListQueues: List<InteractionQueueInfo>? = null

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * One search query per tab, so typing in one tab leaves the other tabs' queries and lists
     * unchanged.
     */
    private val newListSearchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "newListSearchText", "")
    private val currentListSearchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "currentListSearchText", "")
    private val historyListSearchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "historyListSearchText", "")

    /**
     * Starts empty, so the New list filters out every interaction until init stores the types the
     * user is subscribed to.
     */
    private val interactionTypesSubscribedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "interactionTypesSubscribed", setOf<InteractionType>())

    /**
     * These flags reflect data before filter settings and search, so a tab whose items are all
     * hidden by filters still counts as having data.
     */
    private val newListHasDataFlow = stateSaver.getAutoSaveFlow(viewModelScope, "newListHasData", false)
    private val currentListHasDataFlow = stateSaver.getAutoSaveFlow(viewModelScope, "currentListHasData", false)
    private val historyListHasDataFlow = stateSaver.getAutoSaveFlow(viewModelScope, "historyListHasData", false)
    val anyTabHasDataFlow = combine(
        newListHasDataFlow,
        currentListHasDataFlow,
        historyListHasDataFlow,
    ) { list1, list2, list3 -> list1 || list2 || list3 }
        .stateInDefault(viewModelScope, false)

    val tabSelectedFlow = stateSaver.getAutoSaveFlow<InteractionListTabType?>(viewModelScope, "tabSelected", null)
    /**
     * Holds interaction ids. onInteractionSelectionToggle assigns a new set instead of changing
     * this one in place, so the flow receives a new value.
     */
    val listOfInteractionsSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "listOfInteractionsSelected", mutableSetOf<String>())

    /**
     * Lists recompute only after the query has been still for 400 ms. Filter and sort changes are
     * not debounced and apply at once.
     */
    @OptIn(FlowPreview::class)
    private val debouncedNewListSearchTextFlow = newListSearchTextFlow.debounce(400)
    @OptIn(FlowPreview::class)
    private val debouncedCurrentListSearchTextFlow = currentListSearchTextFlow.debounce(400)
    @OptIn(FlowPreview::class)
    private val debouncedHistoryListSearchTextFlow = historyListSearchTextFlow.debounce(400)

    /**
     * A single settings object serves all three tabs, so any filter or sort change re-runs every
     * list flow.
     */
    val filterSettingsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "interactionFilterSettings", InteractionFilterSettings())
    val newInteractionsFlow = combine(
        debouncedNewListSearchTextFlow,
        filterSettingsFlow,
        interactionsService.newInteractionsFlow,
        interactionTypesSubscribedFlow,
    ) { searchText, filterSettings, interactionsResult, subscribedInteractionTypes ->
        // The subscribed set is combined, so a change to it refreshes the New list
        // without waiting for another input to emit.
        val newInteractionsList = interactionsResult?.getOrDefault(emptyList())?.filter { it.type in subscribedInteractionTypes }
        // Queues come from the subscribed-type list before filter settings and search, so the
        // queue options include queues the current filters hide.
        newListQueues = newInteractionsList?.getQueuesFromInteractions()
        newListHasDataFlow.value = newInteractionsList?.isNotEmpty() == true
        // The raw result is passed on rather than newInteractionsList.
        // getFilteredInteractionsResult applies the subscribed-type check again for New and
        // returns null or failed results unchanged.
        getFilteredInteractionsResult(searchText, filterSettings, interactionsResult, InteractionListType.New)
    }
        .stateInDefault(viewModelScope, null)
    val directAndCurrentInteractionsFlow = combine(
        debouncedCurrentListSearchTextFlow,
        filterSettingsFlow,
        interactionsService.currentInteractionsFlow,
        interactionsService.directInteractionsFlow,
    ) { searchText, filterSettings, currentInteractionsResult, directInteractionsResult ->
        if (currentInteractionsResult != null && directInteractionsResult != null) {
            // A failed result on either side counts as empty, so one failing source still shows
            // the other's interactions, and this branch always produces a success result.
            val currentInteractions = currentInteractionsResult.getOrNull().orEmpty()
            val directInteractions = directInteractionsResult.getOrNull().orEmpty()
            val allCurrentInteractions = directInteractions + currentInteractions
            // When ids repeat, associateBy keeps the last one, which places current interactions
            // ahead of direct ones with the same id. For example, a response with id "FR-123" is
            // linked to the interaction with id "123".
            val associatedInteractionsByInteractionId = allCurrentInteractions.associateBy { it.id }
            // Link each Facebook response to the chat whose id follows its "FR-" prefix
            allCurrentInteractions.forEach { currentInteraction ->
                if (currentInteraction.type == InteractionType.FacebookResponse) {
                    val associatedInteractionId = currentInteraction.id.substringAfter("FR-")
                    associatedInteractionsByInteractionId[associatedInteractionId]?.let { associatedInteraction ->
                        currentInteraction.linkedFacebookChat = associatedInteraction
                    }
                }
            }
            currentListQueues = allCurrentInteractions.getQueuesFromInteractions()
            currentListHasDataFlow.value = allCurrentInteractions.isNotEmpty()
            // The merged list is wrapped in a success result so the same filter-and-search path
            // used by the other tabs can handle it.
            getFilteredInteractionsResult(
                searchText,
                filterSettings,
                Result.success(allCurrentInteractions),
                InteractionListType.Current
            )
        } else {
            currentListHasDataFlow.value = false
            currentListQueues = null
            null
        }
    }
        .stateInDefault(viewModelScope, null)
    val historyInteractionsFlow = combine(
        debouncedHistoryListSearchTextFlow,
        filterSettingsFlow,
        interactionsService.archivedInteractionsFlow,
    ) { searchText, filterSettings, interactionsResult ->
        val interactions = interactionsResult?.getOrDefault(emptyList())
        // A failure counts as no data here, but the failure itself is still passed through to the
        // list on the next line.
        historyListHasDataFlow.value = interactions?.isNotEmpty() == true
        historyListQueues = interactions?.getQueuesFromInteractions()
        getFilteredInteractionsResult(searchText, filterSettings, interactionsResult, InteractionListType.History)
    }
        .stateInDefault(viewModelScope, null)

    val sortTypes = listOf(
        InteractionSortType.InteractionDateDescending,
        InteractionSortType.InteractionDateAscending,
    )

    val filterTypeSection = FacebookCategoryType.entries
    val filterStatusSection = InteractionStatus.entries
    /**
     * A getter, so each read rebuilds the options from whatever queues the tabs have recorded so
     * far; it is empty before any list has loaded.
     */
    val filterQueueSection get() = getAllQueues().orEmpty()

    /**
     * Which filter sheet is open, or null for none. onFilterChipClicked sets it, and
     * confirmModalBottomSheetValueChange clears it when the sheet hides.
     */
    val bottomSheetTypeFlow = MutableStateFlow<SheetType?>(null)

    init {
        // Runs in order on the IO dispatcher: the subscribed types are fetched only after
        // authorizeInteractionsDatabase returns.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseDatabaseService.authorizeInteractionsDatabase()
            interactionTypesSubscribedFlow.value = interactionsService.getInteractionTypesSubscribedByUser(
                userService.cmisId
            )
        }
    }

    private fun getAllQueues(): List<InteractionQueueInfo>? {
        // Each field is copied to a local once, so the null check and the merge see the same
        // values.
        val newListQueuesSafe = newListQueues
        val currentListQueuesSafe = currentListQueues
        val historyListQueuesSafe = historyListQueues
        // Returns null only when no tab has recorded queues yet. Otherwise it merges the three
        // lists, removes equal entries and sorts by name; for example, New [B] and Current [A, B]
        // give [A, B].
        return if (newListQueuesSafe == null && currentListQueuesSafe == null && historyListQueuesSafe == null) {
            null
        } else {
            (newListQueuesSafe.orEmpty() + currentListQueuesSafe.orEmpty() + historyListQueuesSafe.orEmpty())
                .distinct()
                .sortedBy { it.name }
        }
    }

    private fun getFilteredInteractionsResult(
        searchText: String,
        filterSettings: InteractionFilterSettings,
        interactionsResult: Result<List<InteractionSummary>>?,
        interactionListType: InteractionListType,
    ): Result<List<InteractionSummary>>? {
        // A null result, meaning still loading, and a failed result both pass through unchanged,
        // so the UI can tell them apart from an empty list.
        return if (interactionsResult == null || !interactionsResult.isSuccess) {
            interactionsResult
        } else {
            // This reads the current value instead of taking it as a combine input, and only the
            // New list is restricted by it.
            val subscribedInteractionTypes = interactionTypesSubscribedFlow.value
            val unfilteredInteractions = interactionsResult.getOrNull()
                .orEmpty()
                .filter {
                    interactionListType != InteractionListType.New || it.type in subscribedInteractionTypes
                }
            // The filter service applies the settings and user id first; the search text then
            // narrows its output.
            val filteredInteractions = interactionFilterService.filterInteractions(
                filterSettings,
                unfilteredInteractions,
                interactionListType,
                interactionsService.userCmisId
            )
            val filteredBySearch = getInteractionsFilteredBySearch(filteredInteractions, searchText)
            Result.success(filteredBySearch)
        }
    }

    private fun getInteractionsFilteredBySearch(
        interactions: List<InteractionSummary>,
        searchText: String
    ): List<InteractionSummary> {
        // An empty or whitespace-only query returns the list untouched.
        return if (searchText.isBlank()) {
            interactions
        } else {
            // An interaction matches on its name, queue name or Facebook page name; a null queue
            // or page name never matches.
            interactions.filter {
                it.name.searchableStringContainsWord(searchText)
                        || it.queueName?.searchableStringContainsWord(searchText) == true
                        || it.facebookPageName?.searchableStringContainsWord(searchText) == true
            }
        }
    }

    /**
     * Uses the same tab-to-flow mapping as getSearchTextFlow, but returns the writable flow so the
     * search handlers can set it.
     */
    private fun getMutableSearchTextFlow(tabSelected: InteractionListTabType): MutableStateFlow<String> =
        when (tabSelected) {
            InteractionListTabType.New -> newListSearchTextFlow
            InteractionListTabType.Current -> currentListSearchTextFlow
            InteractionListTabType.History -> historyListSearchTextFlow
        }

    /**
     * Falls back to the generic queue string when the id is not among the known queues, including
     * before any list has loaded.
     */
    fun getQueueNameWithId(queueId: Long): String =
        getAllQueues()?.find { it.id == queueId }?.name ?: R.string.queue.toResourceString()

    /**
     * Produces one entry per interaction with repeats kept; getAllQueues removes the duplicates
     * later.
     */
    private fun List<InteractionSummary>.getQueuesFromInteractions(): List<InteractionQueueInfo> =
        map { interaction ->
            if (interaction.queueId != null && interaction.queueName != null) {
                InteractionQueueInfo(interaction.queueId!!, interaction.queueName!!)
            } else {
                // Interactions without both a queue id and a queue name are listed under their
                // internalQueueId and withoutQueueName.
                InteractionQueueInfo(interaction.internalQueueId, interaction.withoutQueueName)
            }
        }

    private fun loadHistory() {
        // A failure here is only logged, with no dialog shown to the user.
        viewModelScope.doAsync {
            interactionsService.updateArchivedInteractionsFlow()
        }.onError {
            Logs.e("Error updating archived interactions flow", it)
        }
    }

    private fun onFilterQueueOptionChanged(option: InteractionQueueInfo, isChecked: Boolean) {
        // Checking an option appends it to the section. Unchecking removes every entry equal to
        // the option. Writing back through copy re-runs all three list flows.
        val newList = if (isChecked) filterSettingsFlow.value.queueSection.toMutableList().apply { add(option) } else filterSettingsFlow.value.queueSection.filter { it != option }
        filterSettingsFlow.value = filterSettingsFlow.value.copy(queueSection = newList)
    }

    private fun onFilterStatusOptionChanged(option: InteractionStatus, isChecked: Boolean) {
        val newList = if (isChecked) filterSettingsFlow.value.statusSection.toMutableList().apply { add(option) } else filterSettingsFlow.value.statusSection.filter { it != option }
        filterSettingsFlow.value = filterSettingsFlow.value.copy(statusSection = newList)
    }

    private fun onFilterTypeOptionChanged(option: FacebookCategoryType, isChecked: Boolean) {
        val newList = if (isChecked) filterSettingsFlow.value.typeSection.toMutableList().apply { add(option) } else filterSettingsFlow.value.typeSection.filter { it != option }
        filterSettingsFlow.value = filterSettingsFlow.value.copy(typeSection = newList)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmModalBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            bottomSheetTypeFlow.value = null
        }
        return true
    }

    /**
     * Pairs a chat with its response by id: a response "FR-42" looks up "42", and any other
     * interaction "42" looks up "FR-42". Only the filtered Current list is searched, so the result
     * is null when the partner is hidden by filters or search, or while Current is still loading.
     */
    fun getAssociatedInteraction(interaction: InteractionSummary): InteractionSummary? {
        val currentInteractions = directAndCurrentInteractionsFlow.value?.getOrNull().orEmpty()
        val interactionId = interaction.id
        val associatedInteractionId = when (interaction.type) {
            InteractionType.FacebookResponse -> interactionId.substringAfter("FR-")
            else -> "FR-${interactionId}"
        }
        return currentInteractions.find { it.id == associatedInteractionId }
    }

    fun getSearchTextFlow(tabType: InteractionListTabType): StateFlow<String> =
        when (tabType) {
            InteractionListTabType.New -> newListSearchTextFlow
            InteractionListTabType.Current -> currentListSearchTextFlow
            InteractionListTabType.History -> historyListSearchTextFlow
        }

    fun getTabHasDataFlow(tabType: InteractionListTabType): StateFlow<Boolean> =
        when (tabType) {
            InteractionListTabType.New -> newListHasDataFlow
            InteractionListTabType.Current -> currentListHasDataFlow
            InteractionListTabType.History -> historyListHasDataFlow
        }

    fun onCurrentTabTapped() {
        Analytics.postEvent(InteractionCurrentTabTappedAnalyticEvent())
    }

    fun onFilterChipClicked(sheetType: SheetType) {
        bottomSheetTypeFlow.value = sheetType
    }

    /**
     * The option is cast to the type its section uses; an option of a different type throws
     * ClassCastException.
     */
    fun onFilterSectionCheckboxChanged(sectionType: InteractionFilterSectionType, option: Any, checked: Boolean) {
        when (sectionType) {
            InteractionFilterSectionType.InteractionType -> onFilterTypeOptionChanged(option as FacebookCategoryType, checked)
            InteractionFilterSectionType.InteractionStatus -> onFilterStatusOptionChanged(option as InteractionStatus, checked)
            InteractionFilterSectionType.InteractionQueue -> onFilterQueueOptionChanged(option as InteractionQueueInfo, checked)
        }
    }

    fun onFilterToggleChipClicked(toggleType: InteractionFilterToggleType, checked: Boolean) {
        when (toggleType) {
            InteractionFilterToggleType.IncludeCompanionInteractions -> filterSettingsFlow.value = filterSettingsFlow.value.copy(toggleIncludeCompanionInteractions = checked)
            InteractionFilterToggleType.IncludeOnlyFromAds -> filterSettingsFlow.value = filterSettingsFlow.value.copy(toggleOnlyFromAds = checked)
        }
    }

    fun onHistoryTabTapped() {
        Analytics.postEvent(InteractionHistoryTabTappedAnalyticEvent())
        loadHistory()
    }

    fun onInteractionClicked(interaction: InteractionSummary, listType: InteractionListType) {
        // Analytics is posted before the online check, so taps made while offline are still
        // counted.
        Analytics.postEvent(InteractionTappedAnalyticEvent())
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // A New interaction must be claimed before it is opened. Navigation happens only when the
        // claim succeeds; otherwise an error dialog is shown.
        if (listType == InteractionListType.New) {
            viewModelScope.doAsync {
                interactionsService.claimInteraction(
                    interactionId = interaction.id,
                    queueId = interaction.queueId!!,
                    userName = userService.userDetails.getFullName()
                )
            }.onSuccess {
                navigate(InteractionRoute(interaction.id, listType))
            }.onError {
                Logs.e("Error claiming interaction", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
            return
        }
        navigate(InteractionRoute(interaction.id, listType))
    }

    fun onInteractionSelectionToggle(interactionIds: List<String>, selected: Boolean) {
        // Works on a copy and assigns it back at the end; removing ids that are not selected
        // changes nothing.
        val interactionsSelected = listOfInteractionsSelectedFlow.value.toMutableSet()
        if (selected) {
            interactionsSelected.addAll(interactionIds)
        } else {
            interactionsSelected.removeAll(interactionIds.toSet())
        }
        listOfInteractionsSelectedFlow.value = interactionsSelected
    }

    fun onMassTransfer() {
        navigate(TransferInteractionRoute())
    }

    fun onNewTabTapped() {
        Analytics.postEvent(InteractionNewTabTappedAnalyticEvent())
    }

    fun onSearchTextChanged(searchText: String, tabType: InteractionListTabType) {
        getMutableSearchTextFlow(tabType).value = searchText
    }

    fun onSearchTextCleared(tabType: InteractionListTabType) {
        getMutableSearchTextFlow(tabType).value = ""
    }

    fun onSortSelected(sortType: InteractionSortType) {
        filterSettingsFlow.value = filterSettingsFlow.value.copy(sortType = sortType)
    }

    /**
     * Page index 2 triggers the same history reload as tapping the History tab; other pages do
     * nothing.
     */
    fun onTabRowSwipe(page: Int) {
        if (page == 2) {
            loadHistory()
        }
    }

    /**
     * Null is accepted and stored as is.
     */
    fun onTabSelected(tabSelected: InteractionListTabType?) {
        tabSelectedFlow.value = tabSelected
    }
}

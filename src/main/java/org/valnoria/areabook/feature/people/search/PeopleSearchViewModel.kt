/*
 * Backs the people search screen, turning the saved search text into two live result lists: people
 * from recent searches and everyone else. Each list debounces the text for 300 ms and swaps to a
 * fresh search flow on every new value, with blank text showing recent searches and no other
 * people. Loading is set for both lists on each keystroke and cleared by each list once its
 * debounced query is chosen. Search results call back into this class when a match is on phone,
 * address or calling, which completes the matching training action once. Tapping a result records
 * it as a recent search before logging and navigating.
 */
package org.valnoria.areabook.feature.people.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.RecentSearchService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonSearchMatchFoundListener
import org.valnoria.areabook.core.domain.person.PersonSearchMatchType
import org.valnoria.areabook.core.domain.person.PersonSearchService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.feature.people.analytics.list.PeopleListSearchResultPersonTappedAnalyticEvent

@HiltViewModel
class PeopleSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val personSearchService: PersonSearchService,
    private val recentSearchService: RecentSearchService,
) : AppViewModel(), PersonSearchMatchFoundListener {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Kept in the saved state under "searchText", starting empty, so the query and both result
     * lists come back after the process is recreated.
     */
    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")

    /**
     * Both flags are saved so each search training action completes at most once, even across
     * recreation.
     */
    private var searchedOnPhoneOrAddress by savedStateHandle.savedStateProperty(false)
    private var searchedOnCalling by savedStateHandle.savedStateProperty(false)

    private val loadingRecentPeopleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadingOtherPeopleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * True while either list is still waiting on its debounced search.
     */
    val loadingFlow: StateFlow<Boolean> = loadingRecentPeopleFlow.combine(loadingOtherPeopleFlow) { loadingRecent, loadingOther -> loadingRecent || loadingOther }.stateInDefault(viewModelScope, false)

    @OptIn(ExperimentalCoroutinesApi::class)
    val recentPeopleFlow = searchTextFlow.debounce(300).flatMapLatest {
        (
            if (it.isBlank()) {
                personService.getAllListPersonRecentsOrderByRecentsFlow(PersonRecentType.Search)
            } else {
                personSearchService.getListPersonsByRecentSearchFlow(it).mapLatest { searchResults ->
                    personSearchService.addMatchedSearchText(searchResults.persons, it, this)
                    searchResults.persons
                }
            }
            ).also { loadingRecentPeopleFlow.value = false }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val otherPeopleFlow =
        searchTextFlow.debounce(300).flatMapLatest {
            (
                if (it.isBlank()) {
                    // Blank text shows only recent searches, so this list stays empty.
                    flowOf(listOf())
                } else {
                    personSearchService.getListPersonsNotByRecentSearchFlow(it).mapLatest { searchResults ->
                        personSearchService.addMatchedSearchText(searchResults.persons, it, this)
                        searchResults.persons
                    }
                }
                ).also { loadingOtherPeopleFlow.value = false }
        }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, listOf())

    init {
        // Show loading as soon as the text changes; the debounced searches clear it again
        viewModelScope.launch {
            // Fires on every change without debounce, so loading shows at once; the debounced
            // lists clear it about 300 ms after typing stops.
            searchTextFlow.collectLatest {
                loadingRecentPeopleFlow.value = true
                loadingOtherPeopleFlow.value = true
            }
        }
    }

    fun onPersonClicked(person: ListPerson) {
        // Navigation waits until the recent search is stored, so the person is listed as recent
        // when the user comes back.
        doAsync(viewModelScope) {
            recentSearchService.addRecentSearch(person)
        }.onSuccess {
            actionCompleted(TrainingItemType.SEARCH_FOR_PERSON, viewModelScope)
            Analytics.postEvent(PeopleListSearchResultPersonTappedAnalyticEvent())
            navigate(getTeachingRecordRoute(person))
        }.onError {
            Logs.e("Error creating recent search record for person")
            // On failure the user stays on this screen and sees the error dialog, with no
            // training, analytics or navigation.
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    /**
     * Called by addMatchedSearchText during either list's search, so it can fire several times for
     * one query.
     */
    override fun onPersonSearchMatchFound(matchType: PersonSearchMatchType) {
        when (matchType) {
            PersonSearchMatchType.PHONE_NUMBER, PersonSearchMatchType.ADDRESS -> {
                // Phone and address share one flag, so a match on either completes the action only
                // once.
                if (!searchedOnPhoneOrAddress) {
                    searchedOnPhoneOrAddress = true
                    actionCompleted(TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS, viewModelScope)
                }
            }
            PersonSearchMatchType.CALLING -> {
                if (!searchedOnCalling) {
                    searchedOnCalling = true
                    actionCompleted(TrainingItemType.SEARCH_BY_CALLING, viewModelScope)
                }
            }
        }
    }
}

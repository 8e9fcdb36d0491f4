/*
 * Drives a people picker that lets the user choose one person or several, and keeps the selection,
 * the search text and the follow-only switch in saved state. Everything read from the route is
 * fixed for the life of the ViewModel. The switch feeds searchParamsFlow, which in turn feeds the
 * household, friends-in-church and other-people sections. Search results combine the same params
 * with debounced text. The init block watches the selection and fetches the member IDs of each
 * newly seen household. The household button and the not-fully-selected marker both read those
 * fetched IDs. The picker finishes through returnResult, either on save, on a single-selection
 * tap, or on leave.
 */
package org.valnoria.areabook.feature.people.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.HouseholdAlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonSearchMatchFoundListener
import org.valnoria.areabook.core.domain.person.PersonSearchMatchType
import org.valnoria.areabook.core.domain.person.PersonSearchService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.SelectPeopleRoute
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.select.PeoplePickerRemovePersonChipTapAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.select.PeoplePickerTapAddHouseholdIconAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.select.PeoplePickerTapPeopleAddedSectionAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.select.PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent

/**
 * Row cap handed to getPeopleSortedByStatus. It applies before the household and friends sections
 * are subtracted, so the other-people list can show fewer than this.
 */
const val PersonLimit = 1000


@HiltViewModel
class SelectPeopleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val personSearchService: PersonSearchService,
    private val settingsService: SettingsService,
    private val fellowshipperService: FellowshipperService,
) : AppViewModel(), EditViewModel, PersonSearchMatchFoundListener {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws ClassCastException if the saved route is of another type, and every
     * route-derived value below is read only once.
     */
    private val route = savedStateHandle.getNavRoute() as SelectPeopleRoute
    private val peopleSelectionType = route.peopleSelectionType
    val title = route.title
    val info = route.info
    val singleSelection = route.singleSelection
    private val initialSearchParams = route.searchParams
    val canAddNewPerson = route.canAddNewPerson
    val canAddNewMemberPerson = route.canAddNewMemberPerson
    /**
     * The switch can only widen the search when the route itself did not already exclude
     * follow-only people.
     */
    val followOnlyPeopleAllowed = !initialSearchParams.isExcludeFollowedOnly
    val showHouseholdMembersSection = route.showHouseholdMembersSection
    val showFriendsInChurchSection = route.showFriendsInChurchSection
    private val associatedPersonIds = route.associatedPersonIds

    val includeFollowOnlyPeopleSwitchCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "includeFollowOnlyPeopleSwitchChecked", false)

    /**
     * If the route excludes followed-only people, the flag stays true whatever the switch says.
     * Otherwise, switch off gives true (excluded) and switch on gives false. Starting from
     * initialSearchParams means the section flows have params before the switch emits.
     */
    private val searchParamsFlow = includeFollowOnlyPeopleSwitchCheckedFlow
        .mapLatest {
            initialSearchParams.copy(
                isExcludeFollowedOnly = initialSearchParams.isExcludeFollowedOnly || !it,
            )
        }.stateInDefault(viewModelScope, initialSearchParams)

    /**
     * The value is null until the first load and becomes a list after that, so otherPeopleFlow can
     * tell loading apart from empty.
     */
    val householdMembersFlow = searchParamsFlow
        .mapLatest {
            if (associatedPersonIds.isEmpty() || !showHouseholdMembersSection) {
                return@mapLatest emptyList()
            }

            // first() takes a one-time snapshot, so this section reloads only when the params
            // change, not when these persons change.
            val householdPeople = personService.getPeopleByIdsFlow(associatedPersonIds).first()
            // People with no household are dropped. distinct() means that two associated people in
            // the same household add one household ID, not two.
            val householdIds = householdPeople.mapNotNull { it.householdId }.distinct()
            val params = it.copy(
                householdIds = householdIds.toArrayList()
            )
            personService.getListPeople(params)
                .sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)


    /**
     * Lists the people returned as fellowshippers of the associated people, filtered by the
     * current params and sorted the same way as household members.
     */
    val friendsInChurchFlow = searchParamsFlow
        .mapLatest {
            if (associatedPersonIds.isEmpty() || !showFriendsInChurchSection) {
                return@mapLatest emptyList()
            }

            val fellowshipperPersonIds = fellowshipperService.getFellowshipperPersonIds(associatedPersonIds)
            // With no fellowshippers, this returns an empty list and skips the person query.
            if (fellowshipperPersonIds.isEmpty()) {
                return@mapLatest emptyList()
            }

            val params = it.copy(
                personIds = fellowshipperPersonIds.toArrayList()
            )
            personService.getListPeople(params)
                .sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)


    /**
     * The flow stays null until both sections have produced a list, and each person then appears
     * in only one section. Example: if the query returns A, B and C, household members are [B] and
     * friends are [C], the result is [A].
     */
    val otherPeopleFlow = combine(
        searchParamsFlow,
        householdMembersFlow,
        friendsInChurchFlow
    ) { params, householdMembers, friendsInChurch ->
        if (householdMembers == null || friendsInChurch == null) {
            null
        } else {
            personService.getPeopleSortedByStatus(params, PersonLimit) - householdMembers.toSet() - friendsInChurch.toSet()
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Turns true only after all three section flows have loaded at least once.
     */
    val dataLoadedFlow = otherPeopleFlow
        .mapLatest { it != null }
        .stateInDefault(viewModelScope, false)

    // search
    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    /**
     * The property name becomes the saved-state key, so each training action fires at most once,
     * even after process recreation.
     */
    private var searchedOnPhoneOrAddress by SavedStateDelegate(savedStateHandle, false)
    private var searchedOnCalling by SavedStateDelegate(savedStateHandle, false)

    /**
     * A change in the params or the text reruns the search, with a 300 ms pause after typing
     * stops. Blank text returns an empty list without a query.
     */
    val searchResultPersonsFlow = combine(
        searchParamsFlow,
        searchTextFlow.debounce(300L),
    ) { searchParams, searchText ->
        if (searchText.isBlank()) {
            return@combine emptyList()
        }

        val trimmedSearchText = searchText.trim()
        val listPersons = personSearchService.getListPersonsBySearch(trimmedSearchText, searchParams)
        // Passing this ViewModel as the listener leads to onPersonSearchMatchFound callbacks,
        // which run on the IO dispatcher used by this flow.
        personSearchService.addMatchedSearchText(
            listPersons,
            searchText,
            this@SelectPeopleViewModel
        )

        listPersons
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    // end search

    val selectedPersonIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "addedPersonIds", arrayListOf<String>())
    /**
     * Resolves the saved IDs to persons once per change of the ID list.
     */
    val selectedPersonsFlow = selectedPersonIdsFlow
        .mapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).first()
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Maps a household ID to its members' IDs. Entries are added by init and never removed, and
     * each entry is fetched with the params current at that moment.
     */
    private val personIdsByHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIdsByHousehold", hashMapOf<String, ArrayList<String>>())

    /**
     * Gives the selected IDs whose household has at least one unselected member. Example:
     * household H = [a, b, c] and selection [a, b, x] give [a, b], because x belongs to no fetched
     * household.
     */
    val personIdsWithNotFullySelectedHouseholdsFlow = combine(
        selectedPersonIdsFlow,
        personIdsByHouseholdFlow,
    ) { selectedPersonIds, personIdsByHousehold ->
        val notFullySelectedHouseholds = personIdsByHousehold.filter {
            // An empty member list can't be partly selected, so it is skipped.
            if (it.value.isEmpty()) {
                return@filter false
            }

            // Returns true at the first household member missing from the selection.
            it.value.forEach { personId ->
                if (!selectedPersonIds.contains(personId)) {
                    return@filter true
                }
            }

            return@filter false
        }

        selectedPersonIds.filter { selectedPersonId ->
            notFullySelectedHouseholds.any { (_, householdPersonIds) ->
                householdPersonIds.any { personId -> personId == selectedPersonId }
            }
        }
    }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Expands the people-added section, and is set to true after a new person is added.
     */
    val peopleAddedExpandedFlow = MutableStateFlow(false)

    /**
     * collectLatest cancels an unfinished fetch when the selection changes again. Only households
     * not yet in the map are queried.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            selectedPersonsFlow
                .collectLatest { selectedPersons ->
                    val selectedPersonHouseholdIds = selectedPersons.mapNotNull { it.householdId }.distinct()
                    val fetchedHouseholdIds = personIdsByHouseholdFlow.value.keys

                    (selectedPersonHouseholdIds - fetchedHouseholdIds)
                        .forEach { householdId ->
                            val householdPersonIds = personService
                                .getAllPeopleInHousehold(searchParamsFlow.value, householdId)
                                .map { it.id }
                                .toArrayList()
                            // Writing a new HashMap instead of mutating the old one makes the
                            // StateFlow see a new value and emit it.
                            personIdsByHouseholdFlow.value = HashMap(personIdsByHouseholdFlow.value).apply {
                                put(householdId, householdPersonIds)
                            }
                        }
                }
        }
    }

    /**
     * A null personId means no person was created, so the result is ignored. Single selection
     * finishes at once and passes along the sacrament flag.
     */
    private fun handleAddPersonResult(addPersonResult: NavigationResult.AddPersonResult) {
        val newPersonId = addPersonResult.personId ?: return

        if (route.singleSelection) {
            returnResult(listOf(newPersonId), addPersonResult.savedSacramentInvitationStatus)
        } else {
            // Appends without a toggle, so adding a person never deselects anyone.
            selectedPersonIdsFlow.value = (selectedPersonIdsFlow.value + listOf(newPersonId)).toArrayList()
            peopleAddedExpandedFlow.value = true
        }
    }

    /**
     * In multi-select a tap toggles the person. In single selection it finishes with that person.
     */
    private fun onPersonIdSelected(personId: String) {
        if (singleSelection) {
            returnResult(listOf(personId))
        } else {
            if (selectedPersonIdsFlow.value.contains(personId)) {
                removeSelectedId(personId)
            } else {
                selectedPersonIdsFlow.value = (selectedPersonIdsFlow.value + listOf(personId)).toArrayList()
            }
        }
    }

    private fun removeSelectedId(personId: String) {
        // Removes every occurrence of the ID and assigns a new list so the flow emits.
        selectedPersonIdsFlow.value = selectedPersonIdsFlow.value.filterNot { it == personId }.toArrayList()
    }

    /**
     * The type always comes from the route. The sacrament flag is true only when forwarded from an
     * add-person result.
     */
    private fun returnResult(
        selectedIds: List<String>,
        savedSacramentInvitationStatus: Boolean = false,
    ) {
        returnNavigationResult(
            NavigationResult.SelectPeopleResult(
                personIds = selectedIds,
                type = peopleSelectionType,
                savedSacramentInvitationStatus = savedSacramentInvitationStatus
            )
        )
    }


    /**
     * Only AddPersonResult matters here, and every other result is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.AddPersonResult -> handleAddPersonResult(result)
            else -> {}
        }
    }

    /**
     * returnResult = true makes the new person come back through handleSuccessfulNavigationResult.
     * A household ID on the route prefills that household and its language.
     */
    fun moveToAddNewPerson() {
        if (route.newPersonHouseholdId != null) {
            navigate(
                AddPersonRoute(
                    householdId = route.newPersonHouseholdId,
                    preferredLanguageId = route.newPersonPreferredLanguageId,
                    returnResult = true,
                )
            )
        } else {
            navigate(
                AddPersonRoute(
                    selectedTypeMemberOnly = canAddNewMemberPerson,
                    returnResult = true,
                )
            )
        }
    }

    /**
     * Both branches return an empty list, so leaving never keeps the selection. A non-empty
     * selection only adds a confirmation first.
     */
    override fun onAttemptLeaveEditScreen() {
        if (selectedPersonIdsFlow.value.isEmpty()) {
            returnResult(emptyList())
        } else {
            dialogStateFlow.value = confirmDiscardChangesDialogState {
                returnResult(emptyList())
            }
        }
    }

    /**
     * Returns the IDs in the order they were selected.
     */
    override fun onAttemptSave() {
        returnResult(selectedPersonIdsFlow.value)
    }

    /**
     * Adds every not-yet-selected member of the tapped person's household and shows a toast with
     * the count.
     */
    fun onHouseholdButtonClicked(person: ListPerson) {
        Analytics.postEvent(PeoplePickerTapAddHouseholdIconAnalyticEvent())
        actionCompleted(TrainingItemType.ADD_HOUSEHOLD_TO_EVENT, viewModelScope)

        // If no fetched household contains the person yet, this is null and nothing is added. If
        // several contain the person, the last one in HashMap iteration order is used.
        val expectedPersonIdsInHousehold = personIdsByHouseholdFlow.value
            .filter { (_, personsIds) -> personsIds.contains(person.id) }
            .toList()
            .lastOrNull()
            ?.second
        val selectedPersonIds = selectedPersonIdsFlow.value
        // The list was filtered to unselected IDs, so each onPersonIdSelected call adds a person
        // rather than removing one.
        val numberAdded = expectedPersonIdsInHousehold
            ?.filterNot { selectedPersonIds.contains(it) }
            ?.onEach(::onPersonIdSelected)
            ?.size
            ?: 0

        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        if (numberAdded > 0) {
            showToast(R.plurals.added_household_members_number.toQuantityString(numberAdded, numberAdded))
        }
    }

    /**
     * Changing the flag re-derives searchParamsFlow, which reloads every section and the search
     * results.
     */
    fun onIncludeFollowOnlyPeopleSwitchChanged(checked: Boolean) {
        Analytics.postEvent(PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent(checked))
        includeFollowOnlyPeopleSwitchCheckedFlow.value = checked
    }

    /**
     * Each flag is set before its action is reported, so repeated matches report only once.
     */
    override fun onPersonSearchMatchFound(matchType: PersonSearchMatchType) {
        when (matchType) {
            PersonSearchMatchType.PHONE_NUMBER, PersonSearchMatchType.ADDRESS -> {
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

    fun onPersonSelected(person: ListPerson) = onPersonIdSelected(person.id)

    /**
     * Removes the person by ID from the selection when their chip is tapped.
     */
    fun onSelectedPersonRemoveClicked(person: PersonInfoAndStatusContainer) {
        Analytics.postEvent(PeoplePickerRemovePersonChipTapAnalyticEvent())
        removeSelectedId(person.id)
    }

    /**
     * Only posts analytics and changes no state in this ViewModel.
     */
    fun peopleAddedSectionClicked() {
        Analytics.postEvent(PeoplePickerTapPeopleAddedSectionAnalyticEvent())
    }
}

// Keeps a value in the SavedStateHandle under the delegated property's name.
private class SavedStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {
    /**
     * A missing key and a stored null both give defaultValue.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        savedStateHandle.get<T>(property.name) ?: defaultValue

    /**
     * SavedStateHandle accepts only Bundle-compatible types and throws IllegalArgumentException
     * for others.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        savedStateHandle[property.name] = value
    }
}

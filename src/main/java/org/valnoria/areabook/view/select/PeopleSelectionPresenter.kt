/*
 * Drives a people picker screen: it loads either the full people list or search results into the
 * view, tracks which person ids the user has selected, and hands the selection to the router on
 * save. Text changes go through onSearchTextChange to findAllPeople or
 * findSearchedPeopleByTrimmedSearchText. Both load through loadDataViewUtil, and results whose
 * search text no longer matches lastSearchString are dropped. Selecting a person also fetches that
 * person's household into personIdsByHouseholdId, which marks selected people whose household is
 * only partly selected and lets onHouseholdClick add the rest. setView and setRouter must be
 * called before the other methods, since the view and router are lateinit.
 */
package org.valnoria.areabook.view.select

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ListPersonSearchResults
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.analytics.peoplepicker.PeoplePickerRemovePersonChipTapAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplepicker.PeoplePickerTapAddHoudeholdIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplepicker.PeoplePickerTapPeopleAddedSectionAnalyticEvent
import org.valnoria.areabook.domain.analytics.peoplepicker.PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent
import org.valnoria.areabook.domain.person.PersonSearchMatchFoundListener
import org.valnoria.areabook.domain.person.PersonSearchMatchType
import org.valnoria.areabook.domain.person.PersonSearchService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonHouseholdClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

/**
 * Passes itself as the match listener to personSearchService, and as an argument to
 * loadDataViewUtil and to each actionCompleted call.
 */
class PeopleSelectionPresenter @Inject constructor(
  private val personService: PersonService,
  private val personSearchService: PersonSearchService,
  private val loadDataViewUtil: LoadDataViewUtil
) :
  BasePresenter<PeopleSelectionView>(), PersonHouseholdClickListener, PersonSearchMatchFoundListener {

  var searchedOnCalling = false
  var searchedOnPhoneOrAddress = false

  /**
   * When true, a click replaces the selection with one id and saves at once, and the save button
   * is hidden.
   */
  private var singleSelection = false
  /**
   * Selected person ids in click order; a non-empty list enables save. The state saver replaces
   * the whole list on restore.
   */
  var peopleClickedList = arrayListOf<String>()
  /**
   * Household id to member ids, filled as people are selected. Example: {h1: [a, b]} with only a
   * selected marks a as partly selected.
   */
  var personIdsByHouseholdId = hashMapOf<String, ArrayList<String>>()
  private lateinit var peopleSelectionView: PeopleSelectionView

  private lateinit var peopleSelectionRouter: PeopleSelectionRouter

  /**
   * Text of the latest request: the empty string for the full list and null before any load.
   * Results for any other text are discarded.
   */
  private var lastSearchString: String? = null
  var includeFollowOnlyPeopleSwitchChecked = false

  private val isSaveable: Boolean
    get() = peopleClickedList.isNotEmpty()

  override fun setView(view: PeopleSelectionView) {
    peopleSelectionView = view
  }

  fun setRouter(peopleSelectionRouter: PeopleSelectionRouter) {
    this.peopleSelectionRouter = peopleSelectionRouter
  }

  fun setSingleSelection(singleSelection: Boolean) {
    this.singleSelection = singleSelection
  }

  /**
   * Empty text loads the full list, capped at LIST_PERSON_LIMIT; any other text runs a search.
   */
  fun onSearchTextChange(trimmedSearchText: String) {
    if (trimmedSearchText.isEmpty()) {
      findAllPeople()

    } else {
      findSearchedPeopleByTrimmedSearchText(trimmedSearchText)

    }
  }

  /**
   * Three cases: single selection replaces the selection and saves at once; an id that is already
   * selected is toggled off; any other id is added, and the person's household is loaded in the
   * background before the view refreshes.
   */
  fun onPersonClick(personId: String) {
    if (singleSelection) {
      peopleClickedList.clear()
      peopleClickedList.add(personId)
      onSave()

    } else if (peopleClickedList.contains(personId)) {
      peopleClickedList.remove(personId)
      updatePeople()

    } else {
      // The id is added before the household loads, so it stays selected even if the lookup fails,
      // but the view refreshes only on success.
      peopleClickedList.add(personId)
      // Grab the rest of the person's household members, too
      doAsync {
        personService.getAllPeopleInHouseholdOfPerson(buildSearchPeopleParams(), personId)
      }.onSuccess { foundHouseholdMembers ->
        if (foundHouseholdMembers.isNotEmpty()) {
          // All members take the first member's household id, and the new member list replaces any
          // earlier entry for that household.
          val householdId = foundHouseholdMembers[0].householdId!!
          personIdsByHouseholdId[householdId] = foundHouseholdMembers.map { it.id } as ArrayList<String>
        }

        updatePeople()
      }.onError {
        Logs.e("Error populating selected household", it)
        peopleSelectionView.showCompleteActionError()
      }
    }
  }

  /**
   * Sends the selected ids with the partly selected ones, reloads the chips asynchronously, then
   * sets the save button state.
   */
  private fun updatePeople() {
    peopleSelectionView.updatePeopleSelectedIds(peopleClickedList, getPersonIdsWithNotFullySelectedHouseholds())
    updatePeopleChips()
    updateSaveableStatus()
  }

  /**
   * Returns the selected ids that belong to a household with at least one unselected member.
   * Example: household h1 = [a, b, c] with [a, b] selected gives [a, b]; with [a, b, c] selected
   * it gives an empty list.
   */
  private fun getPersonIdsWithNotFullySelectedHouseholds(): List<String> {
    val personIdsWithNotFullySelectedHouseholds = personIdsByHouseholdId
      .filter { (_,personIds) ->
        personIds.any { !peopleClickedList.contains(it) }
      }

    return peopleClickedList.filter { personIdsWithNotFullySelectedHouseholds.values.any { personIds -> personIds.contains(it) } }
  }

  /**
   * Loads the selected people by id in the background and binds them as chips; a failure logs and
   * shows an action error.
   */
  private fun updatePeopleChips() {
    doAsync {
      personService.getPeopleByIds(peopleClickedList)
    }.onSuccess { foundPersons ->
      peopleSelectionView.bindPeopleChips(foundPersons)
    }.onError {
      Logs.e("Error populating selected people chips", it)
      peopleSelectionView.showCompleteActionError()
    }
  }

  fun onSave() {
    peopleSelectionRouter.onSave(peopleClickedList)
  }

  /**
   * Reuses onPersonClick, so in multi selection the chip's already selected id is toggled off.
   */
  fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
    Analytics.postEvent(PeoplePickerRemovePersonChipTapAnalyticEvent())

    onPersonClick(person.id)
  }

  /**
   * Pushes the current selection first, reloads the list for the text already in the search box,
   * shows info only when infoId is non-zero, then reloads the chips.
   */
  fun onViewCreated() {
    peopleSelectionView.updatePeopleSelectedIds(peopleClickedList, getPersonIdsWithNotFullySelectedHouseholds())
    onSearchTextChange(peopleSelectionView.trimmedSearchText)

    if (peopleSelectionView.infoId != 0) {
      peopleSelectionView.showInfo()
    }


    updatePeopleChips()
  }

  /**
   * Runs once the menu exists so the save button state can be applied; in single selection the
   * button is hidden because a click saves directly.
   */
  fun onCreateOptionsMenuFinished() {
    updateSaveableStatus()
    if (singleSelection) {
      peopleSelectionView.hideSaveButton()
    }
  }

  /**
   * The empty string makes onPeopleFound accept this result and makes any pending search result
   * fail its text check.
   */
  private fun findAllPeople() {
    lastSearchString = ""

    cancelAndRecreateJob()
    val maxPeople = LIST_PERSON_LIMIT

    loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(peopleSelectionView,
      { personService.getPeopleSortedByStatus(buildSearchPeopleParams(), maxPeople) },
      { onPeopleFound(it) },
      { onFindPeopleError(it) },
      this)
  }

  /**
   * Recording the text before the load lets onFoundSearchedPeopleList drop results from earlier
   * searches.
   */
  private fun findSearchedPeopleByTrimmedSearchText(tempSearchText: String) {
    lastSearchString = tempSearchText

    cancelAndRecreateJob()

    loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(peopleSelectionView,
      { personSearchService.getListPersonsBySearchApplySearchPeopleParams(tempSearchText, buildSearchPeopleParams()) },
      { listPersonSearchResults -> onFoundSearchedPeopleList(listPersonSearchResults) },
      { onFindPeopleError(it) },
      this)
  }

  /**
   * Stale results are dropped by comparing their text with lastSearchString. Otherwise matched
   * text is attached to each person with this presenter as the listener, the too-many notice is
   * hidden because no cap is checked for search, and either the list or the empty state is shown.
   */
  private fun onFoundSearchedPeopleList(listPersonSearchResults: ListPersonSearchResults) {
    if (listPersonSearchResults.searchText != lastSearchString) {
      // Search has changed since this retrieved search results. Ignore.
      return
    }

    personSearchService.addMatchedSearchText(listPersonSearchResults.persons, listPersonSearchResults.searchText, this)

    peopleSelectionView.hideTooManyPeople()

    if (listPersonSearchResults.persons.isEmpty()) {
      peopleSelectionView.hidePeople()
      peopleSelectionView.showNoPeople()

    } else {
      peopleSelectionView.hideNoPeople()
      peopleSelectionView.showPeople()
      peopleSelectionView.bindSearchedPeople(listPersonSearchResults.persons)
    }
  }

  /**
   * Phone and address matches share one flag, calling has its own flag, and other match types are
   * ignored.
   */
  override fun onPersonSearchMatchFound(matchType: PersonSearchMatchType) {

    when (matchType) {
      PersonSearchMatchType.PHONE_NUMBER, PersonSearchMatchType.ADDRESS -> {
        if (!searchedOnPhoneOrAddress) {
          searchedOnPhoneOrAddress = true
          TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS.actionCompleted(this)
        }
      }
      PersonSearchMatchType.CALLING -> {
        if (!searchedOnCalling) {
          searchedOnCalling = true
          TrainingItemType.SEARCH_BY_CALLING.actionCompleted(this)
        }
      }
      else -> {}
    }
  }

  /**
   * Builds fresh params from the view's current flags and the switch on every call, so any change
   * applies to the next load. Excluded ids are set only when the view supplies a list.
   */
  private fun buildSearchPeopleParams(): SearchPeopleParams {
    return SearchPeopleParams().apply {
      peopleSelectionView.excludedList?.let { excludedPeopleIds = it }
      isExcludeInvestigators = peopleSelectionView.excludeInvestigators
      maskedParams = peopleSelectionView.maskedPeopleSelectionParams
      isExcludeCmisMembers = peopleSelectionView.excludeCmisMembers
      // Allowed and checked gives false; any other combination excludes follow-only people.
      isExcludeFollowedOnly = !(peopleSelectionView.followOnlyPeopleAllowed && includeFollowOnlyPeopleSwitchChecked)
      isFullAreaBookPrivacyLevelOnly = peopleSelectionView.fullAreaBookPrivacyLevelOnly

      // Both flags exclude both statuses, either flag alone excludes its own status, and with
      // neither flag excludedStatuses keeps its default.
      if (peopleSelectionView.excludeNewMembers && peopleSelectionView.excludeNonNewMemberMembers) {
        excludedStatuses = listOf(PersonStatus.RECENT_CONVERT, PersonStatus.MEMBER)

      } else if (peopleSelectionView.excludeNewMembers) {
        excludedStatuses = listOf(PersonStatus.RECENT_CONVERT)

      } else if (peopleSelectionView.excludeNonNewMemberMembers) {
        excludedStatuses = listOf(PersonStatus.MEMBER)

      }
    }
  }

  private fun onFindPeopleError(throwable: Throwable) {
    Logs.e("Error populating list for PeopleSelectionPresenter", throwable)
    peopleSelectionView.showLoadingError()
  }

  /**
   * A full-list result that arrives while a non-empty search is current is ignored.
   */
  private fun onPeopleFound(persons: List<ListPerson>) {
    if (!lastSearchString.isNullOrEmpty()) return

    if (persons.isEmpty()) {
      peopleSelectionView.hidePeople()
      peopleSelectionView.showNoPeople()
    } else {
      peopleSelectionView.hideNoPeople()
      peopleSelectionView.showPeople()
      peopleSelectionView.bindPeople(persons)
    }

    // Reaching the maxPeople cap passed in findAllPeople shows the too-many notice.
    if (persons.size >= LIST_PERSON_LIMIT) {
      // Example: exactly 1000 results shows the notice, while 999 hides it.
      peopleSelectionView.showTooManyPeople()
    } else {
      peopleSelectionView.hideTooManyPeople()
    }
  }

  /**
   * Save is enabled only while at least one id is selected.
   */
  private fun updateSaveableStatus() {
    if (isSaveable) peopleSelectionView.enableSaveButton()
    else peopleSelectionView.disableSaveButton()
  }

  fun onPeopleAddedSectionHeaderClicked() {
    Analytics.postEvent(PeoplePickerTapPeopleAddedSectionAnalyticEvent())

    peopleSelectionView.togglePeopleAddedChips()
  }

  /**
   * Looks for the tapped person only in households loaded by earlier selections, adds each member
   * not yet selected, refreshes, and reports the count when it is above zero. Example: household
   * [a, b, c] with a selected adds b and c and shows 2. If the person is in no loaded household,
   * only the analytics and training calls run.
   */
  override fun onHouseholdClick(viewItemPerson: ViewItemPerson) {
    Analytics.postEvent(PeoplePickerTapAddHoudeholdIconAnalyticEvent())

    TrainingItemType.ADD_HOUSEHOLD_TO_EVENT.actionCompleted(this)

    var householdId: String? = null
    for ((key, value) in personIdsByHouseholdId) {
      if (value.contains(viewItemPerson.id)) householdId = key
    }

    if (householdId != null) {
      var membersAdded = 0
      personIdsByHouseholdId[householdId]?.forEach {
        if (!peopleClickedList.contains(it)) {
          peopleClickedList.add(it)
          membersAdded += 1
        }
      }

      updatePeople()

      if (membersAdded > 0) peopleSelectionView.showAddedHouseholdMembersNumber(membersAdded)
    }
  }

  /**
   * Stores the switch state and reruns the current query; a null lastSearchString becomes empty
   * text, which loads the full list.
   */
  fun onIncludeFollowOnlyPeopleSwitchChanged(checked: Boolean) {
    Analytics.postEvent(PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent(checked))

    includeFollowOnlyPeopleSwitchChecked = checked
    onSearchTextChange(lastSearchString ?: "")
  }
}

/**
 * Limit passed to the full-list query; a result of this size or larger shows the too-many notice.
 */
private const val LIST_PERSON_LIMIT = 1000

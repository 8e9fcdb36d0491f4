/*
 * Backs a lesson outline screen that tracks who is being taught, the chosen commitments,
 * principles and content items, and a note. Each of these starts from the EventLessonOutlineRoute
 * and lives in a StateSaver auto-save flow. Display flows are derived from those values together
 * with service queries. Click handlers open picker screens, whose results are written back into
 * the same flows. onBack then packs every value into a LessonOutlineResult.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.ContentService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonOutlineRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.feature.event.R.string

@HiltViewModel
class EventLessonOutlineViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    settingsService: SettingsService,
    principleService: PrincipleService,
    commitmentService: CommitmentService,
    private val contentService: ContentService,
    teachingItemLessonService: TeachingItemLessonService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws ClassCastException if the saved route is not an EventLessonOutlineRoute, so
     * this screen can only be opened through that route.
     */
    private val route = savedStateHandle.getNavRoute() as EventLessonOutlineRoute

    /**
     * Only used as the starting value of personIdsFlow; later additions go to the flow, not here.
     */
    private val beingTaughtPersonIds = route.beingTaughtPersonIds

    // People
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", beingTaughtPersonIds)
    /**
     * flatMapLatest cancels the previous people query whenever the id list changes. The sort
     * setting is read again on every emission. The starting value null means not yet loaded, which
     * is distinct from an empty list.
     */
    val personsFlow =
        personIdsFlow
            .flatMapLatest { personIds ->
                personService.getPeopleByIdsFlow(personIds)
                    .mapLatest { people ->
                        people.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
                    }
            }
            .stateInDefault(viewModelScope, null)

    /**
     * Takes only the first emission of each person's commitment flow, so the map is rebuilt only
     * when personsFlow emits, not when commitments change later. Only infos where
     * isInviteApplicable is true are kept. The map stays null while personsFlow is null.
     */
    val personCommitmentsMapFlow =
        personsFlow
            .mapLatest { people ->
                people?.associate { person ->
                    val personCommitmentInfos =
                        commitmentService.getCommitmentInfosForPersonFlow(person).first()
                            .filter { it.isInviteApplicable() }
                    // associate keeps the last entry if two people share an id.
                    person.id to personCommitmentInfos
                }
            }
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    // Principles
    val principleLessonsFlow = principleService.getPrincipleLessonsFlow().stateInDefault(viewModelScope, emptyList())
    /**
     * These three stateIn flows start as empty lists, which dataLoadedFlow reads as not loaded.
     */
    val lessonPrincipleCountsFlow = principleService.getLessonPrincipleCountsFlow().stateInDefault(viewModelScope, emptyList())

    // Content
    private val teachingItemLessonsFlow = teachingItemLessonService.getAllTeachingItemLessonsFlow().stateInDefault(viewModelScope, emptyList())

    // Data Loaded
    val dataLoadedFlow =
        combine(
            principleLessonsFlow,
            teachingItemLessonsFlow,
            lessonPrincipleCountsFlow,
        ) { principleLessons, teachingItemLessons, lessonPrincipleCounts ->
            principleLessons.isNotEmpty() && teachingItemLessons.isNotEmpty() && lessonPrincipleCounts.isNotEmpty()
        }
        .stateInDefault(viewModelScope, false)

    // Commitments
    val selectedCommitmentsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitments", route.commitmentTeachingItems)

    // Principles
    private val selectedPrinciplesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedPrinciples", route.principleTeachingItems)
    /**
     * Attaches to each selected principle the lessonId of its matching teaching-item lesson, or
     * null if the item is deprecated or has no match. The list is then sorted so core items come
     * in lesson order and non-core items go last. sortedBy puts null keys first and is stable. For
     * example, core items with lessons 3 and 1 plus one non-core item come out as 1, 3, then the
     * non-core item; a core item with no lesson comes before all of them.
     */
    val principlesFlow =
        combine(
            selectedPrinciplesFlow,
            teachingItemLessonsFlow,
        ) { principleTeachingItems, teachingItemLessons ->
            principleTeachingItems.map { teachingItemInfo ->
                // deprecated items get no lesson
                teachingItemInfo.loadedLesson = teachingItemInfo.takeIf { !it.isDeprecated }
                    ?.let { info -> teachingItemLessons.find { it.teachingItemId == info.id } }
                    ?.lessonId

                // The same instances held in selectedPrinciplesFlow are returned, so the
                // loadedLesson assignment also changes the objects inside that flow's list.
                teachingItemInfo
            }.sortedBy { teachingItemInfo -> if (teachingItemInfo.isCore) teachingItemInfo.loadedLesson else Int.MAX_VALUE }
        }
        .stateInDefault(viewModelScope, ArrayList())

    // Content
    val selectedContentItemsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedContentItems", route.contentTeachingItems)

    // Notes
    val notesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "notes", route.unreportedNote)

    /**
     * Set to true by showFriendsNotAddedDialog; nothing in this class sets it back to false.
     */
    val friendsNotAddedDialogShownFlow = MutableStateFlow(false)

    /**
     * Appends without removing duplicates. onAddFriendsClicked passes the current ids as excluded
     * to the picker.
     */
    private fun addPeople(personIds: List<String>) {
        personIdsFlow.value = (personIdsFlow.value + personIds).toArrayList()
    }

    /**
     * Commitments cannot be picked until at least one person is added; otherwise the required-info
     * dialog is shown. Statuses are sent empty and reporting is off because this screen only
     * outlines.
     */
    private fun moveToAddCommitments() {
        if (personIdsFlow.value.isEmpty()) {
            showFriendsNotAddedDialog()
            return
        }
        navigate(
            AddCommitmentsRoute(
                beingTaughtPersonIds = personIdsFlow.value,
                selectedItems = selectedCommitmentsFlow.value,
                selectedCommitmentStatuses = ArrayList(),
                reportingMode = false,
                reportPerPerson = false,
            ),
        )
    }

    /**
     * Uses the same no-people guard. Principles are chosen the same for everyone, so the
     * per-person map is sent empty. The current commitments go along because the
     * AddPrinciplesResult returns both lists.
     */
    private fun moveToAddPrinciples() {
        if (personIdsFlow.value.isEmpty()) {
            showFriendsNotAddedDialog()
            return
        }
        navigate(
            AddPrinciplesRoute(
                beingTaughtPersonIds = personIdsFlow.value,
                commitmentTeachingItems = selectedCommitmentsFlow.value,
                selectedCommitmentStatuses = ArrayList(),
                principleTeachingItems = selectedPrinciplesFlow.value,
                selectedPrinciplesPerPersonMap = HashMap(),
                lessonReporting = false,
                sameForAll = true,
            )
        )
    }

    /**
     * Raises the flag and shows a dialog that names the people being taught as the missing
     * required info.
     */
    private fun showFriendsNotAddedDialog() {
        friendsNotAddedDialogShownFlow.value = true

        val title = string.friends_not_added.toResourceString()
        val requiredInfo = listOf(string.friends_being_taught.toResourceString())
        val instructionText = string.required_info_to_continue.toResourceString()

        dialogStateFlow.value = RequiredInfoDialogState(requiredInfo, title, instructionText)
    }

    fun addCommitmentsClicked() {
        moveToAddCommitments()
    }

    fun addPrinciplesClicked() {
        moveToAddPrinciples()
    }

    fun editCommitmentsClicked() {
        moveToAddCommitments()
    }

    fun editPrinciplesClicked() {
        moveToAddPrinciples()
    }

    /**
     * A null JSON string does nothing. If parsing returns null, an error dialog is shown. An empty
     * list adds nothing. Each item is created through contentService and its id is replaced by the
     * returned one before all of them are appended. If one creation fails, the error dialog
     * appears and nothing is appended, even though earlier items were already created.
     */
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        if (resultLinksJson != null) {
            val teachingItems = ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)
            if (teachingItems == null) {
                dialogStateFlow.value = getCompleteActionErrorDialogState()
                return
            }
            if (teachingItems.isNotEmpty()) {
                viewModelScope.doAsync {
                    teachingItems.forEach { teachingItem ->
                        teachingItem.id = contentService.createContentTeachingItem(teachingItem)
                    }
                    selectedContentItemsFlow.value = (selectedContentItemsFlow.value + teachingItems).toArrayList()
                }
                    .onError { e ->
                        Logs.e("Error adding event content", e)
                        dialogStateFlow.value = getCompleteActionErrorDialogState()
                    }
            }
        }
    }

    /**
     * A principles result replaces both principles and commitments, since that route was given
     * both. Other result types are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                addPeople(result.personIds)
            }
            is NavigationResult.AddCommitmentsResult -> {
                selectedCommitmentsFlow.value = result.selectedItems
            }
            is NavigationResult.AddPrinciplesResult -> {
                selectedPrinciplesFlow.value = result.selectedPrinciples
                selectedCommitmentsFlow.value = result.selectedCommitments
            }
            else -> {}
        }
    }

    /**
     * Multiple selection is allowed; the people already added are passed as excluded ids.
     */
    fun onAddFriendsClicked() {
        navigate(
            route = getSelectPeopleRoute(
                excludedPersonIds = personIdsFlow.value,
                title = string.add_people.toResourceString(),
                singleSelection = false,
            ),
        )
    }

    /**
     * If Gospel Library linking cannot open, a long toast asking for required info is shown
     * instead.
     */
    fun onAddGospelLibraryReferencesClicked() {
        openGospelLibraryLinking(
            onError = {
                showToast(R.string.required_info_to_open.toResourceString(), Toast.LENGTH_LONG)
            }
        )
    }

    /**
     * Leaving is blocked only when selections exist without any people. With no people and nothing
     * selected, or only a note, the screen returns a result with empty lists.
     */
    fun onBack() {
        if (personIdsFlow.value.isEmpty() && (selectedCommitmentsFlow.value.isNotEmpty() || selectedPrinciplesFlow.value.isNotEmpty() || selectedContentItemsFlow.value.isNotEmpty())) {
            showFriendsNotAddedDialog()
            return
        }

        returnNavigationResult(
            NavigationResult.LessonOutlineResult(
                beingTaughtPersonIds = personIdsFlow.value,
                commitmentTeachingItems = selectedCommitmentsFlow.value,
                principleTeachingItems = selectedPrinciplesFlow.value,
                contentTeachingItems = selectedContentItemsFlow.value,
                unreportedNote = notesFlow.value,
            )
        )
    }

    fun onPersonClicked(person: PersonInfoAndStatusContainer) = navigate(person.getTeachingRecordRoute())

    /**
     * Filters by id, so every content item sharing that id is removed, not only the clicked one.
     */
    fun onRemoveGospelLibraryReferenceClicked(item: TeachingItemInfo) {
        selectedContentItemsFlow.value = selectedContentItemsFlow.value
            .filter { it.id != item.id }
            .toArrayList()
    }
}

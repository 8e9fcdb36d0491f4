package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.database.entities.ChurchUnit

internal const val NEW_PEOPLE_TOOLTIP_KEY = "new_people_tooltip_key"
private const val SEARCH_NEW_PEOPLE_TOOLTIP_KEY = "search_new_people_tooltip_key"
private const val PEOPLE_TOOLTIP_KEY = "people_tooltip_key"
private const val SEARCH_PEOPLE_TOOLTIP_KEY = "search_people_tooltip_key"

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SacramentInvitationsNotInvitedList(
    model: ChurchInvitationListViewModel,
    listState: LazyListState,
    newPeople: List<ListPerson>,
    people: List<ListPerson>,
    churchUnits: List<ChurchUnit>,
    searchText: String = "",
    isSearching: Boolean = false,
    showActions: Boolean = false,
) {
    val hasMultipleUnits = churchUnits.size > 1
    val goal by model.sacramentInvitationGoalFlow.collectAsStateWithLifecycle()
    val allNewPeople by model.newPeopleFlow.collectAsStateWithLifecycle()
    val newPeopleInvited by model.newPeopleInvitedFlow.collectAsStateWithLifecycle()
    val showTooltipKey by model.showTooltipKeyFlow.collectAsStateWithLifecycle()
    val onboardingStep by model.invitationsToChurchOnboardingStepFlow.collectAsStateWithLifecycle()

    LaunchedEffect(onboardingStep) {
        // Scroll past the new people section for the friends step
        if (onboardingStep == OnboardingStep.Friends) {
            // With N new people and no search, the new-people header is item 0 and its rows are
            // 1..N, so index N+1 is the people header (3 people → index 4). This counts
            // allNewPeople, not the filtered list, and only reruns when the step changes.
            listState.scrollToItem((allNewPeople?.size ?: 0) + 1)
        }
    }

    LazyColumn(
        state = listState,
    ) {
        when {
            // Shown only while searching with typed text and no match in either list; the sticky
            // headers are dropped in that case too.
            isSearching && searchText.isNotEmpty() && newPeople.isEmpty() && people.isEmpty() -> {
                item(key = "emptyMessage") {
                    EmptySearchMessage()
                }
            }
        }

        // Search and non-search headers use different keys, so their tooltip state is tracked
        // separately. The key also serves as the LazyColumn item key and must differ from every
        // other key in the list.
        val newPeopleTooltipKey = if (isSearching) SEARCH_NEW_PEOPLE_TOOLTIP_KEY else NEW_PEOPLE_TOOLTIP_KEY

        // While searching, a section with no matches has no header at all.
        if (!isSearching || newPeople.isNotEmpty()) {
            stickyHeader(newPeopleTooltipKey) {
                NewPeopleStickyHeader(
                    isSearching = isSearching,
                    onboardingStep = onboardingStep,
                    model = model,
                    newPeopleTooltipKey = newPeopleTooltipKey,
                    goal = goal,
                    allNewPeople = allNewPeople,
                    newPeopleInvited = newPeopleInvited,
                    showTooltipKey = showTooltipKey
                )
            }
        }

        // The empty message appears only outside search; during search the empty-results item
        // covers it.
        if (newPeople.isEmpty() && !isSearching) {
            item("empty_new_people") {
                EmptyNewPeopleMessage(allNewPeople)
            }
        }

        newPeople.forEach {
            // Keys must be unique across the whole column, so an id may not appear in both
            // newPeople and people; LazyColumn throws on duplicate keys.
            item(key = it.id) {
                NewPersonRow(it, hasMultipleUnits, model)
            }
        }

        val peopleTooltipKey = if (isSearching) SEARCH_PEOPLE_TOOLTIP_KEY else PEOPLE_TOOLTIP_KEY

        if (!isSearching || people.isNotEmpty()) {
            stickyHeader(peopleTooltipKey) {
                PeopleStickyHeader(onboardingStep = onboardingStep, model = model, peopleTooltipKey = peopleTooltipKey, showTooltipKey = showTooltipKey)
            }
        }

        if (people.isEmpty() && !isSearching) {
            item(key = "empty_people") {
                EmptyPeopleMessage()
            }
        }

        people.forEach {
            item(key = it.id) {
                PersonRow(it, hasMultipleUnits, model)
            }
        }

        item {
            NotInvitedFooter()
        }

        item {
            NotInvitedBottomBar(showActions)
        }
    }
}

@Composable
private fun ScreenContent(
    model: ChurchInvitationListViewModel,
    notInvitedListState: LazyListState,
    invitedListState: LazyListState,
) {
    DialogHandler(model)

    // Runs on every start, including each return from the background, not just the first display.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ChurchInvitationsTabs(model, notInvitedListState, invitedListState)

    }
}

@Composable
private fun SearchContent(model: ChurchInvitationListViewModel, tab: ChurchInvitationListTab) {
    when (tab) {
        ChurchInvitationListTab.NotInvited -> {
            NotInvitedSearchContent(model)
        }

        ChurchInvitationListTab.Invited -> {
            InvitedSearchContent(model)
        }
    }
}

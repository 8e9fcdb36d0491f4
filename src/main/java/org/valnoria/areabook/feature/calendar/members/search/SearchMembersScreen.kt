/*
 * Renders a member search page for a calendar event inside the child scaffold, reading all state
 * from SearchMembersViewModel flows collected with lifecycle awareness. Until both the event info
 * and the event are non-null only a loading indicator shows; after that a search header writes
 * into searchTextFlow, and a scrolling column lists current friends and then unit members. Tapping
 * any listed person calls onMemberPersonTapped, and while selectedMemberPersonFlow holds a person
 * a bottom sheet shows that person, with its actions routed back to the view model. The opt-in
 * covers experimental Material 3 APIs such as the bottom sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar.members.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.MemberPersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.calendar.R
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheet
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheetInfo

@Composable
fun SearchMembersScreen(viewModel: SearchMembersViewModel) {
    AppChildScaffold(
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.SEARCH_MEMBERS,
        R.string.search_members
    )
}

@Composable
private fun ScreenContent(model: SearchMembersViewModel) {
    // Called before the loading check, so the dialog handler is composed on every pass, including
    // while the page is still loading.
    DialogHandler(model)
    val searchText = model.searchTextFlow.collectAsStateWithLifecycle().value
    val eventInfo = model.eventInfoFlow.collectAsStateWithLifecycle().value
    val event = model.eventFlow.collectAsStateWithLifecycle().value

    // Both values must be present; if either is null, nothing below this point is composed.
    if (eventInfo == null || event == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Composes nothing unless a member is selected, so it can sit before the list unconditionally.
    BottomSheetContent(model)

    // A plain scrolling column rather than a lazy list, so every row in both sections is composed
    // at once.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Both callbacks write straight into searchTextFlow, so the search text lives only in the
        // view model.
        SearchHeader(searchText, { newValue -> model.searchTextFlow.value = newValue }, { model.searchTextFlow.value = "" })
        ScrollableContent(model)
    }
}

@Composable
private fun BottomSheetContent(model: SearchMembersViewModel) {
    // The Elvis return leaves the sheet out entirely when no member is selected, and the sheet
    // state is only remembered once one is.
    val person: Person = model.selectedMemberPersonFlow.collectAsStateWithLifecycle().value ?: return
    // The view model's confirmBottomSheetValueChange decides whether each requested sheet state
    // change is accepted.
    val sheetState = rememberModalBottomSheetState(confirmValueChange = model::confirmBottomSheetValueChange)
    val membersParticipatingInPeopleLessons = model.membersParticipatingInPeopleLessonsFlow.collectAsStateWithLifecycle().value
    val allMemberParticipatingPersonEvents = model.allMemberParticipatingPersonEventsByUnitIdsFlow.collectAsStateWithLifecycle().value
    // Null while the participation flow has no value; otherwise the number of entries whose
    // personId matches the selected person.
    val personCount = membersParticipatingInPeopleLessons?.count { it.personId == person.id }
    // A count of 3 selects the plural resource with 3 as both the quantity and the format
    // argument. A count of 0 or null falls through to the broader event list, which gives the
    // other-lessons text if any entry matches; otherwise the sheet gets no lesson text.
    val personLessonsString = when {
        personCount != null && personCount > 0 -> pluralStringResource(R.plurals.participated_in_num_lessons, personCount, personCount)
        allMemberParticipatingPersonEvents?.any { it.personId == person.id } == true -> stringResource(R.string.participated_in_other_lessons)
        else -> null
    }
    val bottomSheetInfo = MemberBottomSheetInfo(person, personLessonsString)

    MemberBottomSheet(
        memberBottomSheetInfo = bottomSheetInfo,
        sheetState = sheetState,
        onAddToLessonTapped = model::onMemberAddToLesson,
        onPhoneCallTapped = model::onPhoneCallClicked,
        onPhoneTextTapped = model::onPhoneTextClicked,
        onWhatsAppTapped = model::onWhatsAppClicked,
    )
}

@Composable
private fun CurrentFriends(model: SearchMembersViewModel) {
    val currentFriends = model.searchResultsCurrentFriendsFlow.collectAsStateWithLifecycle().value
    val membersParticipatingInPeopleLessons = model.membersParticipatingInPeopleLessonsFlow.collectAsStateWithLifecycle().value

    SectionHeader(stringResource(R.string.current_friends))
    if (currentFriends.isEmpty()) {
        Text(
            text = stringResource(R.string.no_members_found),
            modifier = Modifier.padding(horizontal = sideGutter),
        )
        // Returns from CurrentFriends only, so the unit members section still renders below.
        return
    }
    currentFriends.forEach { person: Person ->
        val lessonCount = membersParticipatingInPeopleLessons?.count { it.personId == person.id }
        // The lesson count is null while the participation flow is empty, and the participation
        // flag is always false in this section.
        MemberPersonItem(person, lessonCount, false) {
            model.onMemberPersonTapped(person)
        }
    }
}

@Composable
private fun ScrollableContent(model: SearchMembersViewModel) {
    // Call order fixes the layout, with current friends always above unit members.
    CurrentFriends(model)
    UnitMembers(model)
}

@Composable
private fun UnitMembers(model: SearchMembersViewModel) {
    // A null or empty unit list matches neither branch below, so no unit section appears.
    val churchUnits = model.churchUnitsFlow.collectAsStateWithLifecycle().value
    val churchUnitDetail = model.churchUnitDetailFlow.collectAsStateWithLifecycle().value
    val churchMemberUnitPersons = model.searchResultsAllMembersPersons.collectAsStateWithLifecycle().value
    val allMemberParticipatingPersonEvents = model.allMemberParticipatingPersonEventsByUnitIdsFlow.collectAsStateWithLifecycle().value

    // With several units an empty result shows "no members found", as in the single-unit case.
    if (churchUnits != null && churchUnits.size > 1) {
        // Unit rows pass a null lesson count and flag only whether the person appears in any
        // participating event.
        SectionHeader(stringResource(R.string.ward_branch_members))
        if (churchMemberUnitPersons.isEmpty()) {
            Text(
                text = stringResource(R.string.no_members_found),
                modifier = Modifier.padding(horizontal = sideGutter),
            )
            return
        }
        churchMemberUnitPersons.forEach { person: Person ->
            val allMemberParticipatingPersonEvent = allMemberParticipatingPersonEvents?.any { it.personId == person.id } == true
            MemberPersonItem(person, null, allMemberParticipatingPersonEvent) {
                model.onMemberPersonTapped(person)
            }
        }
    }
    // This branch also needs the unit detail, so while it is null a single-unit user sees no unit
    // section at all.
    if (churchUnits != null && churchUnits.size == 1 && churchUnitDetail != null) {
        // With a unit name such as "North", the title is that name, a space, then the members
        // string; without a name, the generic heading is used.
        val title = if (churchUnitDetail.name != null)
            "${churchUnitDetail.name} ${stringResource(R.string.members)}"
        else
            stringResource(R.string.ward_branch_members)
        SectionHeader(title)

        if (churchMemberUnitPersons.isEmpty()) {
            Text(
                text = stringResource(R.string.no_members_found),
                modifier = Modifier.padding(horizontal = sideGutter),
            )
            return
        }
        churchMemberUnitPersons.forEach { person: Person ->
            val allMemberParticipatingPersonEvent = allMemberParticipatingPersonEvents?.any { it.personId == person.id } == true
            MemberPersonItem(person, null, allMemberParticipatingPersonEvent) {
                model.onMemberPersonTapped(person)
            }
        }
    }
}

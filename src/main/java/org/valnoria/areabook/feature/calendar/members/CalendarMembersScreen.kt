/*
 * Renders the members page for one calendar event: a header with the event's title, time and
 * people, then a current-friends section, a unit-members section and a bottom sheet for the chosen
 * member. Each section reads its own view-model flow through lifecycle-aware collection and shows
 * a loading indicator while that value is null. Taps on chips, rows, sheet buttons and the search
 * icon go back to view-model methods. The view model then updates the flows, and the screen
 * recomposes from them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar.members

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.event.ContactTypeIcon
import org.valnoria.areabook.core.extensions.formatDateAndTimeRange
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.person.MemberPersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.calendar.R
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheetInfo
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheet
import org.valnoria.areabook.core.data.dto.event.EventInfo

/**
 * Hands the same view model to the scaffold, the page content and the toolbar actions, so every
 * part shares one state source.
 */
@Composable
fun CalendarMembersScreen(
    viewModel: CalendarMembersViewModel,
) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.CALENDAR_MEMBERS,
        titleResId = R.string.members,
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: CalendarMembersViewModel) {
    // Sits before the null check, so dialogs can still appear while the event data is loading.
    DialogHandler(model)

    val eventInfo = model.eventInfoFlow.collectAsStateWithLifecycle().value
    val event = model.eventFlow.collectAsStateWithLifecycle().value

    // The page needs both values; if either flow has not emitted, only the loading indicator shows
    // and the bottom sheet is not composed.
    if (eventInfo == null || event == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Composed outside the scrolling column; it returns early, drawing nothing, when no member is
    // selected.
    BottomSheetContent(model)

    // All sections share one vertically scrolling column, and the member lists use forEach rather
    // than a lazy list, so every row is composed at once.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ScrollableContent(model, eventInfo, event)
    }
}

@Composable
private fun ScrollableContent(model: CalendarMembersViewModel, eventInfo: EventInfo, event: Event) {
    val context = LocalContext.current
    val padding = 8.dp

    Column(
        modifier = Modifier.padding(horizontal = sideGutter)
    ) {
        // Falls back to the event type's display name when the event has no title of its own.
        val title = eventInfo.eventTitle ?: eventInfo.eventType.displayNameResourceId.toResourceString()
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            ContactTypeIcon(
                event = event,
                modifier = Modifier.padding(end = padding)
            )

            // Both times are asserted non-null, so an event missing either one throws during
            // composition.
            val startDate = event.startTime!!
            val endDate = event.endTime!!

            // The weight makes the date text fill the row width left after the contact icon, and
            // it wraps instead of being clipped.
            Text(
                text = formatDateAndTimeRange(context, startDate, endDate),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    // The chips are limited to two lines.
    eventInfo.people.let { people ->
        PersonChipList(people, onPersonChipClicked = model::onPersonChipTapped, modifier = Modifier.padding(horizontal = sideGutter, vertical = padding), maxLines = 2)
    }

    CurrentFriends(model)

    Spacer(Modifier.height(padding))

    UnitMembers(model)
}

@Composable
private fun CurrentFriends(model: CalendarMembersViewModel) {
    // A null friends list means it is still loading; a null members list only blanks the lesson
    // counts.
    val currentFriends = model.currentFriendsFlow.collectAsStateWithLifecycle().value
    val members = model.membersParticipatingInPeopleLessonsFlow.collectAsStateWithLifecycle().value

    SectionHeader(stringResource(R.string.current_friends))

    if (currentFriends == null) {
        PageLoadingProgressIndicator()
        return
    } else if (currentFriends.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_members_found))
        return
    }

    // If the participation list holds three entries whose personId matches this friend, the row
    // shows 3; with that list still null the count is null. Friends are never flagged as joining
    // other lessons.
    currentFriends.forEach {  person ->
        MemberPersonItem(
            person = person,
            lessonCount = members?.count { it.personId == person.id },
            participatedInOtherLessons = false,
            onTap = { model.onMemberPersonTapped("current friend", person) },
        )
    }
}

@Composable
private fun UnitMembers(model: CalendarMembersViewModel) {
    val churchUnitDetail = model.churchUnitDetailFlow.collectAsStateWithLifecycle().value
    val members = model.allMemberPersonsByUnitIdsFlow.collectAsStateWithLifecycle().value
    val participatingMembers = model.allMemberParticipatingPersonEventsByUnitIdsFlow.collectAsStateWithLifecycle().value

    // With a unit named "Maple" the header is "Maple" plus the members string; with no unit detail
    // yet, the generic ward or branch string is used.
    val title = churchUnitDetail?.name?.let { "$it ${stringResource(R.string.members)}" } ?: stringResource(R.string.ward_branch_members)
    SectionHeader(title)

    if (members == null) {
        PageLoadingProgressIndicator()
        return
    } else if (members.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_members_found))
        return
    }

    // Unit rows get no lesson count; the flag is true when any participating event has this
    // personId, and false while that list is null.
    members.forEach { person ->
        MemberPersonItem(
            person = person,
            lessonCount = null,
            participatedInOtherLessons = participatingMembers?.any { it.personId == person.id } ?: false,
            onTap = { model.onMemberPersonTapped("ward member", person) },
        )
    }
}

@Composable
private fun BottomSheetContent(model: CalendarMembersViewModel) {
    val selectedPerson = model.selectedMemberPersonFlow.collectAsStateWithLifecycle().value ?: return
    // The view model's confirmValueChange can approve or reject each change of sheet state, such
    // as a dismissal.
    val sheetState = rememberModalBottomSheetState(confirmValueChange = model::confirmBottomSheetValueChange)

    // Worked cases: two matching entries here give the plural text for 2. Zero matches, or a null
    // list, fall through to the unit-wide list; a match there gives the "other lessons" text. If
    // neither list matches, the subtitle is null.
    val memberParticipating = model.membersParticipatingInPeopleLessonsFlow.collectAsStateWithLifecycle().value
    val relatedMembersParticipating = model.allMemberParticipatingPersonEventsByUnitIdsFlow.collectAsStateWithLifecycle().value

    // Prefer the lesson count for this event; otherwise note participation in other lessons
    val participatingText =
        memberParticipating?.count { it.personId == selectedPerson.id }
            ?.let { numLessons ->
                if (numLessons > 0) pluralStringResource(R.plurals.participated_in_num_lessons, numLessons, numLessons)
                else null
            }
            ?: relatedMembersParticipating
                ?.firstOrNull { it.personId == selectedPerson.id }
                ?.let { stringResource(R.string.participated_in_other_lessons) }

    val bottomSheetInfo = MemberBottomSheetInfo(
        selectedPerson = selectedPerson,
        lessonSubtitle = participatingText,
    )

    // The callbacks pass no person, so each view-model handler must work out the member from its
    // own state.
    MemberBottomSheet(
        memberBottomSheetInfo = bottomSheetInfo,
        sheetState = sheetState,
        onAddToLessonTapped = { model.onMemberAddToLesson() },
        onPhoneCallTapped = { model.onPhoneCallClicked() },
        onPhoneTextTapped = { model.onPhoneTextClicked() },
        onWhatsAppTapped = { model.onWhatsAppClicked() },
    )
}

@Composable
private fun ToolbarActions(model: CalendarMembersViewModel) {
    // Builds the icon and its localized description as a pair and destructures them.
    val (searchIcon, searchDescription) = Icons.Default.Search to stringResource(R.string.search)

    // The toolbar carries a single search action.
    ToolbarMenuItems(
        listOf(ToolbarMenuItem.Icon(searchIcon, searchDescription, onClick = { model.onSearchIconTap() }))
    )
}

/*
 * Builds the church invitation list screen in Jetpack Compose: a scaffold with search that holds
 * two pager tabs. One tab lists friends not yet invited and the other lists invited friends
 * grouped by invitation status. Every composable reads its data from ChurchInvitationListViewModel
 * through flows collected with collectAsStateWithLifecycle, and it sends clicks, text changes and
 * tab changes back through that same view model, so the view model is the one shared state. The
 * current tab lives in the view model, and ChurchInvitationsTabs keeps the pager and that value in
 * step in both directions. The search bar, search content, chosen list state and floating buttons
 * all switch on that tab. Snackbars are driven by nullable view-model flows, which the host turns
 * into LaunchedEffects keyed on each value.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.common.TooltipInfo
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.attendedDaysAgoString
import org.valnoria.areabook.core.ui.extensions.contactedDaysAgoString
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.person.PersonStatusIcon
import org.valnoria.areabook.core.ui.sacrament.displayName
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerSearchScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SacramentInvitationGoal
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.ChurchInvitationListBottomSheet
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.SacramentInvitationsFilterChips

@Composable
fun ChurchInvitationListScreen(
    viewModel: ChurchInvitationListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // Search mode and the current tab are collected here so that the scaffold, placeholder, search
    // text and floating button all change together when either one changes.
    val isSearchMode by viewModel.isSearchModeFlow().collectAsStateWithLifecycle()
    val currentTab by viewModel.getCurrentTabFlow().collectAsStateWithLifecycle()
    // The placeholder follows the tab: on the Not Invited tab it asks to search not-invited
    // friends, and on any other tab it asks to search invited friends.
    val searchBarTextHint = if (currentTab == ChurchInvitationListTab.NotInvited) R.string.search_not_invited_friends else R.string.search_invited_friends
    // Each tab keeps its own search text
    val searchText by if (currentTab == ChurchInvitationListTab.NotInvited) viewModel.getNotInvitedSearchTextFlow().collectAsStateWithLifecycle() else viewModel.getInvitedSearchTextFlow().collectAsStateWithLifecycle()
    // Both list states are remembered at this level rather than inside the tabs. Each tab's scroll
    // position therefore survives paging away and back, and the floating button can watch
    // whichever list is showing.
    val invitedListState: LazyListState = rememberLazyListState()
    val notInvitedListState: LazyListState = rememberLazyListState()
    // Only the floating button uses this choice; the tabs receive both states, and each tab passes
    // on its own.
    val currentListState = if (currentTab == ChurchInvitationListTab.NotInvited) notInvitedListState else invitedListState
    // Text changes and clears carry currentTab, so the view model updates the search text of the
    // tab in view. The lambdas capture the tab of this composition and are rebuilt when the tab
    // changes.
    AppChildDrawerSearchScaffold(drawerViewModel = drawerViewModel, screen = NavigationScreen.CHURCH_INVITATION_LIST, viewModel = viewModel, screenContent = { ScreenContent(model = viewModel, notInvitedListState = notInvitedListState, invitedListState = invitedListState) }, isSearchMode = isSearchMode, onSearchModeChanged = {
        viewModel.onSearchModeChanged(it)
    }, searchText = searchText, onSearchTextChanged = {
        viewModel.onSearchTextChanged(it, currentTab)
    }, onClearText = {
        viewModel.onSearchTextCleared(currentTab)
    }, searchContent = { SearchContent(model = viewModel, tab = currentTab) }, searchPlaceholderText = stringResource(searchBarTextHint), titleResId = R.string.church_invitations, fab = { 
        FloatingActionButtonContent(model = viewModel, state = currentListState, tab = currentTab)
    }, snackbarHost = { 
        SnackbarHostContent(snackbarHostState = it, model = viewModel)
    })
}

// Section header row: title with an optional subtitle on the left, an info tooltip on the right.
@Composable
internal fun InvitedListSectionTooltipInfo(
    title: String,
    subtitle: String? = null,
    onInfoClick: () -> Unit,
    showTooltip: Boolean,
    tooltipText: String,
    onDismiss: () -> Unit,
) {
    // SpaceBetween pushes the title group to the start and the info button to the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
            )
            // With a null subtitle only the title is drawn, and no space is kept for the missing
            // text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The caller owns whether the tooltip shows, through showTooltip; the icon click and the
        // dismissal only report back through the two callbacks.
        TooltipInfo(
            modifier = Modifier.padding(horizontal = sideGutter),
            showTooltip = showTooltip,
            tooltipText = tooltipText,
            onDismiss = { onDismiss() },
        ) {
            IconButton(onClick = { onInfoClick() }) {
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                )
            }
        }
    }
}

@Composable
private fun InvitedSearchContent(model: ChurchInvitationListViewModel) {
    // Search reads its own pair of status maps, one for new people and one for the rest, apart
    // from the filtered maps that the Invited tab shows.
    val newPeopleMap by model.getSearchInvitedStatusNewPeopleMapFlow().collectAsStateWithLifecycle()
    val peopleMap by model.getSearchInvitedStatusPeopleMapFlow().collectAsStateWithLifecycle()
    val churchUnits by model.getAllChurchUnitsFlow().collectAsStateWithLifecycle()
    val isLoading by model.isInvitedSearchLoadingFlow().collectAsStateWithLifecycle()
    val searchText by model.getInvitedSearchTextFlow().collectAsStateWithLifecycle()

    // While the search is loading, only the progress indicator shows, and the early return skips
    // the list entirely.
    if (isLoading) {
        PageLoadingProgressIndicator()
        return
    }

    // This is remembered after the loading check, so the state is dropped while loading and each
    // new result set starts at the top. It never moves the Invited tab's own scroll position.
    val listState = rememberLazyListState()

    // Null flow values count as empty here, while the Invited tab treats nulls as still loading.
    // showSearch hides the goal row and switches the list to its search keys and its no-matches
    // message.
    SacramentInvitationsInvitedList(
        model = model,
        state = listState,
        newInvitedPeopleByStatus = newPeopleMap ?: emptyMap(),
        invitedPeopleByStatus = peopleMap ?: emptyMap(),
        churchUnits = churchUnits ?: emptyList(),
        searchText = searchText,
        showSearch = true,
    )
}

@Composable
private fun InvitedTab(model: ChurchInvitationListViewModel, state: LazyListState) {
    // A null from any of the five list flows below means the data has not arrived yet.
    val allInvited by model.getAllInvitedPeopleFlow().collectAsStateWithLifecycle()
    val newPeopleMap by model.getFilteredInvitedNewPeopleMapFlow().collectAsStateWithLifecycle()
    val peopleMap by model.getFilteredInvitedPeopleMapFlow().collectAsStateWithLifecycle()
    val churchUnits by model.getAllChurchUnitsFlow().collectAsStateWithLifecycle()
    val applicableChurchUnits by model.getApplicableInvitedChurchUnitsFlow().collectAsStateWithLifecycle()
    val showReportFab by model.getShowReportFabFlow().collectAsStateWithLifecycle()

    // Until every list has arrived only the progress indicator shows, so the bottom sheet and the
    // chips never see partial data.
    if (allInvited == null || newPeopleMap == null || peopleMap == null || churchUnits == null || applicableChurchUnits == null) {
        PageLoadingProgressIndicator()
        return
    }

    // The bottom sheet gets every invited person, unfiltered, together with only the church units
    // that apply to invited people.
    ChurchInvitationListBottomSheet(model, allInvited!!, applicableChurchUnits!!)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        // The chips are built from all invited people and the applicable units, not from the
        // filtered maps that the list below displays.
        SacramentInvitationsFilterChips(model, applicableChurchUnits!!, allInvited!!, ChurchInvitationListTab.Invited)
        // Delegated properties do not smart-cast, so these !! calls rely on the null check above
        // having passed.
        SacramentInvitationsInvitedList(
            model = model,
            state = state,
            newInvitedPeopleByStatus = newPeopleMap!!,
            invitedPeopleByStatus = peopleMap!!,
            churchUnits = churchUnits!!,
            showReportFab = showReportFab
        )
    }
}

/**
 * Draws three labelled count badges in the fixed order goal, found, invited, with an optional
 * title row above them. The caller chooses how the badge row is arranged horizontally.
 */
@Composable
fun NewFriendsGoalRow(
    goal: Int,
    found: Int,
    invited: Int,
    title: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title row is emitted only when a title is passed; the Invited list passes one
        // together with Arrangement.Start.
        title?.let {
            Row(
                modifier = Modifier
                    .padding(
                        start = sideGutter,
                        end = sideGutter,
                        top = 6.dp,
                        bottom = 6.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = sideGutter, end = sideGutter, top = 6.dp, bottom = 6.dp),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label's index picks its count: index 0 shows goal, index 1 shows found, and any
            // other index shows invited.
            listOf(
                stringResource(R.string.goal),
                stringResource(R.string.found),
                stringResource(R.string.invited),
            ).forEachIndexed { index, s ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 3.dp),
                        text = s,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Every badge except the last gets 16dp of end padding to separate the groups.
                    // The badge at index 2, the invited count, gets none, so the row ends on the
                    // side gutter.
                    CircleCountBadge(
                        modifier = Modifier.padding(end = if (index == 2) 0.dp else 16.dp),
                        count = when (index) {
                            0 -> goal
                            1 -> found
                            else -> invited
                        },
                        color = MaterialTheme.colorScheme.surfaceContainerHigh,
                        size = 22.dp,
                    )
                }
            }

        }
    }
}

@Composable
private fun NotInvitedSearchContent(model: ChurchInvitationListViewModel) {
    // Null results become empty lists below rather than a loading state; loading is driven only by
    // the separate flag.
    val newPeople by model.getSearchNotInvitedNewPeopleFlow().collectAsStateWithLifecycle()
    val people by model.getSearchNotInvitedPeopleFlow().collectAsStateWithLifecycle()
    val churchUnits by model.getAllChurchUnitsFlow().collectAsStateWithLifecycle()
    val isLoading by model.isNotInvitedSearchLoadingFlow().collectAsStateWithLifecycle()
    val searchText by model.getNotInvitedSearchTextFlow().collectAsStateWithLifecycle()

    if (isLoading) {
        PageLoadingProgressIndicator()
    } else {
        // A new list state is remembered each time loading ends, so results open at the top, and
        // the Not Invited tab's scroll position is left alone.
        SacramentInvitationsNotInvitedList(
            model = model,
            listState = rememberLazyListState(),
            newPeople = newPeople ?: listOf(),
            people = people ?: listOf(),
            churchUnits = churchUnits ?: listOf(),
            searchText = searchText,
            isSearching = true,
        )
    }
}


@Composable
private fun NotInvitedTab(
    model: ChurchInvitationListViewModel,
    listState: LazyListState
) {
    // All five flows must be non-null before anything other than the progress indicator is shown.
    val allPeople by model.getAllNotInvitedPeopleFlow().collectAsStateWithLifecycle()
    val newPeople by model.getFilteredNotInvitedNewPeople().collectAsStateWithLifecycle()
    val people by model.getFilteredNotInvitedPeople().collectAsStateWithLifecycle()
    val churchUnits by model.getAllChurchUnitsFlow().collectAsStateWithLifecycle()
    val applicableChurchUnits by model.getApplicableNotInvitedChurchUnitsFlow().collectAsStateWithLifecycle()
    val showReportFab by model.getShowReportFabFlow().collectAsStateWithLifecycle()

    if (allPeople == null || newPeople == null || people == null || churchUnits == null || applicableChurchUnits == null) {
        PageLoadingProgressIndicator()
    } else {
        // The bottom sheet gets every not-invited person, unfiltered, together with the units that
        // apply to them.
        ChurchInvitationListBottomSheet(
            viewModel = model,
            people = allPeople!!,
            churchUnits = applicableChurchUnits!!,
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            SacramentInvitationsFilterChips(
                viewModel = model,
                churchUnits = applicableChurchUnits!!,
                people = allPeople!!,
                tab = ChurchInvitationListTab.NotInvited
            )

            // The report-FAB flag is passed as showActions, which the list hands to
            // ReportFabSpacer at its end.
            SacramentInvitationsNotInvitedList(
                model = model,
                listState = listState,
                newPeople = newPeople!!,
                people = people!!,
                churchUnits = churchUnits!!,
                showActions = showReportFab,
            )
        }
    }
}

@Composable
fun SacramentInvitationPersonItem(
    person: ListPerson,
    hasMultipleChurchUnits: Boolean,
    model: ChurchInvitationListViewModel,
    modifier: Modifier = Modifier
) {
    // Clicking anywhere on the row goes to onPersonClicked with this person. The leading icon
    // comes from PersonStatusIcon.
    ListItem(
        headlineContent = { Text(person.personFullName) },
        supportingContent = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A person counts as attended today when the loaded invitation status is Attended,
                // or when the last attendance date equals getNextOrSameSunday of today's date.
                // Otherwise the row shows how many days ago the person attended.
                if (person.loadedLastSacramentInvitationStatus == SacramentInvitationStatus.Attended || (person.lastSacramentAttendanceDate == LocalDate.now().getNextOrSameSunday())) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text and the check icon both use the success colour from the
                        // extended colour scheme.
                        Text(stringResource(R.string.attended_today), color = LocalExtendedColorScheme.current.success.color)
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            Modifier.size(20.dp),
                            tint = LocalExtendedColorScheme.current.success.color
                        )
                    }
                } else {
                    Text(attendedDaysAgoString(person.lastSacramentAttendanceDate))
                }
                // The contacted line appears only when the person has a last event date.
                person.lastHappenedEventDate?.let { Text(contactedDaysAgoString(it)) }
            }
        },
        leadingContent = {
            PersonStatusIcon(person)
        },
        overlineContent = {
            if (hasMultipleChurchUnits && !person.churchUnitName.isNullOrBlank()) {
                // This is reached only when more than one church unit exists and the unit name is
                // not blank, so an area with a single unit shows no overline.
                Text(person.churchUnitName!!)
            }
        },
        modifier = modifier.clickable { model.onPersonClicked(person) },
    )
}

@Composable
private fun SacramentInvitationsInvitedList(
    model: ChurchInvitationListViewModel,
    state: LazyListState,
    newInvitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    invitedPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    churchUnits: List<ChurchUnit>,
    searchText: String = "",
    showSearch: Boolean = false,
    showReportFab: Boolean = false
) {
    // More than one unit turns on the unit-name overline in every row; with zero units or one unit
    // it stays hidden.
    val hasMultipleChurchUnits = churchUnits.size > 1
    // The goal and the two new-people lists feed only the goal row above the list.
    val sacramentInvitationGoal by model.getSacramentInvitationGoalFlow().collectAsStateWithLifecycle()
    val newPeople by model.getNewPeopleFlow().collectAsStateWithLifecycle()
    val newPeopleInvited by model.getNewPeopleInvitedFlow().collectAsStateWithLifecycle()
    // This is kept as State rather than read here, so the shown tooltip key is read inside the
    // list items.
    val showTooltipKeyFlow = model.getShowTooltipKeyFlow().collectAsStateWithLifecycle()

    // A status missing from either map falls back to an empty list, so the later checks never have
    // to handle null.
    val newComingInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.Coming] ?: emptyList()
    val existingComingInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.Coming] ?: emptyList()
    val newUnconfirmedInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.Unconfirmed] ?: emptyList()
    val existingUnconfirmedInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.Unconfirmed] ?: emptyList()
    val newNotComingInvitedPeople = newInvitedPeopleByStatus[SacramentInvitationStatus.NotComing] ?: emptyList()
    val existingNotComingInvitedPeople = invitedPeopleByStatus[SacramentInvitationStatus.NotComing] ?: emptyList()

    // This is true only when all six lists are empty, and it drives the no-friends-invited message
    // outside search.
    val hasNoInvitations = newComingInvitedPeople.isEmpty() && existingComingInvitedPeople.isEmpty() &&
        newUnconfirmedInvitedPeople.isEmpty() && existingUnconfirmedInvitedPeople.isEmpty() &&
        newNotComingInvitedPeople.isEmpty() && existingNotComingInvitedPeople.isEmpty()

    // The goal row sits above the list and is left out in search. For example, a goal of 5 with 3
    // new people found and 1 of them invited shows 5, 3 and 1, and a missing goal or list shows 0.
    if (!showSearch) {
        NewFriendsGoalRow(
            sacramentInvitationGoal?.goal?.toInt() ?: 0,
            newPeople?.size ?: 0,
            newPeopleInvited?.size ?: 0,
            stringResource(R.string.new_friends),
            Arrangement.Start,
        )
    }

    // The items are built by the LazyListScope extension below, which receives the lists already
    // split by status.
    LazyColumn(state = state) {
        invitedListContent(
            showSearch,
            searchText,
            newInvitedPeopleByStatus,
            invitedPeopleByStatus,
            hasNoInvitations,
            newComingInvitedPeople,
            existingComingInvitedPeople,
            newUnconfirmedInvitedPeople,
            existingUnconfirmedInvitedPeople,
            newNotComingInvitedPeople,
            existingNotComingInvitedPeople,
            model,
            showTooltipKeyFlow,
            hasMultipleChurchUnits,
            showReportFab
        )
    }
}

private fun sacramentInvitationGoalOf(state: State<SacramentInvitationGoal?>): SacramentInvitationGoal? = state.value

private fun peopleOf(state: State<List<ListPerson>>): List<ListPerson> = state.value

private fun peopleOfSecond(state: State<List<ListPerson>>): List<ListPerson> = state.value

internal fun searchTextOf(state: State<String>): String = state.value

// Lazy list content for the invited people, grouped by invitation status.
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.invitedListContent(
    isSearching: Boolean,
    searchQuery: String,
    matchingPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    allPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    showEmptyInvitedList: Boolean,
    comingNewPeople: List<ListPerson>,
    comingPeople: List<ListPerson>,
    unconfirmedNewPeople: List<ListPerson>,
    unconfirmedPeople: List<ListPerson>,
    notComingNewPeople: List<ListPerson>,
    notComingPeople: List<ListPerson>,
    model: ChurchInvitationListViewModel,
    showTooltipKey: State<String?>,
    hasMultipleChurchUnits: Boolean,
    showBottomSpacer: Boolean,
) {
    // With search on and text typed, the no-matches item is added only when both flattened maps
    // are empty: the new-people map and the existing-people map.
    if (isSearching && searchQuery.isNotEmpty()) {
        val matchingPeople = matchingPeopleByStatus.values.flatten()
        if (matchingPeople.isEmpty()) {
            val allPeople = allPeopleByStatus.values.flatten()
            if (allPeople.isEmpty()) {
                item(key = "emptyMessage") {
                    NoMatchesFoundItem.content(this)
                }
            }
        }
    }

    // Outside search, an empty invitation list shows its own message; search mode never shows this
    // message.
    if (!isSearching && showEmptyInvitedList) {
        item(key = "empty_invited_list") {
            NoFriendsInvitedMessageItem.content(this)
        }
    }

    // The statuses are walked in this fixed order, so sections always appear as Coming, then
    // Unconfirmed, then Not Coming. Each branch below acts only on its own status.
    listOf(
        SacramentInvitationStatus.Coming,
        SacramentInvitationStatus.Unconfirmed,
        SacramentInvitationStatus.NotComing,
    ).forEach { status ->
        // Coming
        if (status == SacramentInvitationStatus.Coming && (comingNewPeople.isNotEmpty() || comingPeople.isNotEmpty())) {
            // A section gets its sticky header only when it has at least one new or existing
            // person.
            stickyHeader {
                StatusStickyHeader(it, status)
            }
            if (comingNewPeople.isNotEmpty()) {
                // This key identifies the lazy item and is also given to the tooltip item along
                // with the shown-key state. The search list uses its own key, apart from the
                // tab's.
                val key = if (isSearching) "search_new_people_coming_tooltip_key" else "new_people_coming_tooltip_key"
                item(key = key) {
                    with(NewPeopleComingTooltipItem(model, key, showTooltipKey)) { Content() }
                }
                // Row keys join the status and the person id. A person listed under two statuses
                // would therefore still get two different keys, and each row keeps its state when
                // the lists change.
                items(comingNewPeople.size, key = { index -> comingNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(comingNewPeople[index], hasMultipleChurchUnits, model)
                }
            }
            // Existing friends follow the new friends inside the section, and each group has its
            // own tooltip item above it.
            if (comingPeople.isNotEmpty()) {
                val key = if (isSearching) "search_people_coming_tooltip_key" else "people_coming_tooltip_key"
                item(key = key) {
                    with(PeopleComingTooltipItem(model, key, showTooltipKey)) { Content() }
                }
                items(comingPeople.size, key = { index -> comingPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(comingPeople[index], hasMultipleChurchUnits, model)
                }
            }
        }
        // Unconfirmed
        if (status == SacramentInvitationStatus.Unconfirmed && (unconfirmedNewPeople.isNotEmpty() || unconfirmedPeople.isNotEmpty())) {
            // The Unconfirmed section is built the same way as Coming: a header, then new friends,
            // then existing ones.
            stickyHeader {
                StatusStickyHeader(it, status)
            }
            if (unconfirmedNewPeople.isNotEmpty()) {
                val key = if (isSearching) "search_new_people_unconfirmed_tooltip_key" else "new_people_unconfirmed_tooltip_key"
                item(key = key) {
                    NewFriendsTooltipItem(model, key, showTooltipKey)(this)
                }
                items(unconfirmedNewPeople.size, key = { index -> unconfirmedNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(unconfirmedNewPeople[index], hasMultipleChurchUnits, model)
                }
            }
            if (unconfirmedPeople.isNotEmpty()) {
                // This tooltip item takes the current shown key as a plain value rather than as
                // the State object.
                val key = if (isSearching) "search_people_unconfirmed_tooltip_key" else "people_unconfirmed_tooltip_key"
                item(key = key) {
                    InvitedFriendsTooltipItem(model, key, showTooltipKey.value)
                }
                items(unconfirmedPeople.size, key = { index -> unconfirmedPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(unconfirmedPeople[index], hasMultipleChurchUnits, model)
                }
            }
        }
        // Not Coming
        if (status == SacramentInvitationStatus.NotComing && (notComingNewPeople.isNotEmpty() || notComingPeople.isNotEmpty())) {
            // The Not Coming section closes the list of statuses and follows the same pattern as
            // the two sections above it.
            stickyHeader {
                StatusStickyHeader(it, status)
            }
            if (notComingNewPeople.isNotEmpty()) {
                val key = if (isSearching) "search_new_people_not_coming_tooltip_key" else "new_people_not_coming_tooltip_key"
                item(key = key) {
                    with(NewPeopleNotComingTooltipItem(model, key, showTooltipKey)) { Content() }
                }
                items(notComingNewPeople.size, key = { index -> notComingNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(notComingNewPeople[index], hasMultipleChurchUnits, model)
                }
            }
            if (notComingPeople.isNotEmpty()) {
                val key = if (isSearching) "search_people_not_coming_tooltip_key" else "people_not_coming_tooltip_key"
                item(key = key) {
                    with(PeopleNotComingTooltipItem(model, key, showTooltipKey)) { Content() }
                }
                items(notComingPeople.size, key = { index -> notComingPeople[index].let { "$status:${it.id}" } }) { index ->
                    SacramentInvitationPersonItemContent(notComingPeople[index], hasMultipleChurchUnits, model)
                }
            }
        }
    }

    // Both trailing items are added after the sections in every case, even when no section was
    // emitted.
    item {
        BottomSpacerItem.content(this)
    }

    item {
        // showBottomSpacer comes from the report-FAB flag and is handed to ReportFabSpacer.
        ReportFabSpacer(showBottomSpacer)
    }
}

/**
 * These are the sticky-header and tooltip keys for the Not Invited list. The search variants give
 * the search list headers keys of its own, apart from the tab's.
 */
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
    // More than one church unit turns on the unit names in the rows.
    val hasMultipleUnits = churchUnits.size > 1
    // These are kept as State objects and passed on whole to the sticky header, which reads them
    // itself.
    val goal = model.getSacramentInvitationGoalFlow().collectAsStateWithLifecycle()
    val allNewPeople = model.getNewPeopleFlow().collectAsStateWithLifecycle()
    val newPeopleInvited = model.getNewPeopleInvitedFlow().collectAsStateWithLifecycle()
    val showTooltipKey = model.getShowTooltipKeyFlow().collectAsStateWithLifecycle()
    val onboardingStep = model.getInvitationsToChurchOnboardingStepFlow().collectAsStateWithLifecycle()

    // The effect is keyed on the onboarding step, so the scroll runs once each time the step
    // changes and not on every recomposition.
    LaunchedEffect(onboardingStep.value) {
        // Scroll past the new people section for the friends step
        if (onboardingStep.value == OnboardingStep.Friends) {
            // This scrolls past the new-people section. For example, with no search and three new
            // people listed, index 0 is the new-people header and indexes 1 to 3 are the people,
            // so 3 + 1 = 4 lands on the people header.
            listState.scrollToItem((allNewPeople.value?.size ?: 0) + 1)
        }
    }

    LazyColumn(
        state = listState,
    ) {
        when {
            // The no-matches item needs search mode, typed text and both lists empty; an empty
            // query shows the normal sections instead.
            isSearching && searchText.isNotEmpty() && newPeople.isEmpty() && people.isEmpty() -> {
                item(key = "emptyMessage") {
                    NoMatchesFoundItem.content(this)
                }
            }
        }

        val newPeopleTooltipKey = if (isSearching) SEARCH_NEW_PEOPLE_TOOLTIP_KEY else NEW_PEOPLE_TOOLTIP_KEY

        // Outside search the new-people header always shows, even when the list is empty. In
        // search it shows only when there are matches.
        if (!isSearching || newPeople.isNotEmpty()) {
            // The header key also serves as the tooltip key handed to the header.
            stickyHeader(newPeopleTooltipKey) {
                NotInvitedStickyHeader(
                    isSearchMode = isSearching,
                    showOnboardingStep = onboardingStep,
                    viewModel = model,
                    newPeopleTooltipKey = newPeopleTooltipKey,
                    sacramentInvitationGoal = goal,
                    allNewPeople = allNewPeople,
                    allInvitedNewPeople = newPeopleInvited,
                    showTooltipKey = showTooltipKey
                )(this, it)
            }
        }

        // The placeholder for an empty new-people list belongs to the tab only; search simply
        // leaves the section out.
        if (newPeople.isEmpty() && !isSearching) {
            item("empty_new_people") {
                NotInvitedListStatusItem(allNewPeople)
            }
        }

        // Each row is keyed by the person id, so rows keep their state when people move within the
        // list.
        newPeople.forEach {
            item(key = it.id) {
                SacramentInvitationPersonItemSlot(it, hasMultipleUnits, model)
            }
        }

        val peopleTooltipKey = if (isSearching) SEARCH_PEOPLE_TOOLTIP_KEY else PEOPLE_TOOLTIP_KEY

        // The friends header follows the same rule: it always shows in the tab, and in search only
        // when there are matches.
        if (!isSearching || people.isNotEmpty()) {
            stickyHeader(peopleTooltipKey) {
                SacramentInvitationsStickyHeader(showOnboardingStep = onboardingStep, viewModel = model, peopleTooltipKey = peopleTooltipKey, showTooltipKey = showTooltipKey)
            }
        }

        // Outside search, an empty friends list shows a message saying that no friends have been
        // added.
        if (people.isEmpty() && !isSearching) {
            item(key = "empty_people") {
                EmptyMessage(stringResource(R.string.no_friends_added))
            }
        }

        people.forEach {
            item(key = it.id) {
                SacramentInvitationPersonItemContent(it, hasMultipleUnits, model)
            }
        }

        // The trailing spacers come last in every case, after the people or the empty messages.
        item {
            BottomSpacerItem.content(this)
        }

        item {
            ReportFabSpacer(showActions)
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

    // onViewStarted runs on every ON_START, so it is called again each time the screen comes back
    // to the foreground, not only on first display.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The tabs get both list states, so each page keeps the scroll position held by the main
        // screen.
        ChurchInvitationsTabs(model, notInvitedListState, invitedListState)

    }
}

@Composable
private fun SearchContent(model: ChurchInvitationListViewModel, tab: ChurchInvitationListTab) {
    // The search content follows the current tab, so a search started on the Invited tab lists
    // only invited results.
    when (tab) {
        ChurchInvitationListTab.NotInvited -> {
            NotInvitedSearchContent(model)
        }

        ChurchInvitationListTab.Invited -> {
            InvitedSearchContent(model)
        }
    }
}

// Tab titles: each tab is named after the people it lists.
private val ChurchInvitationListTab.title: Int
    get() = when (this) {
        ChurchInvitationListTab.NotInvited -> R.string.not_invited
        ChurchInvitationListTab.Invited -> R.string.invited
    }

// Snackbar host content: shows attendance and view snackbars and reacts to their dismissal or action.
@Composable
private fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
    model: ChurchInvitationListViewModel,
) {
    SwipeableSnackbarWrapper(snackbarHostState) {
        SnackbarHost(snackbarHostState)
    }

    // Each flow is read as a plain value, and a non-null value is a request to show a snackbar.
    val showAttendanceStatusSnackBarPersonName = model.getShowAttendanceStatusSnackBarPersonNameFlow().collectAsStateWithLifecycle().value
    val showSnackBarAttendedCount = model.getShowSnackBarAttendedCountFlow().collectAsStateWithLifecycle().value
    val showViewSnackbarPerson: Person? = model.getShowViewSnackbarPersonFlow().collectAsStateWithLifecycle().value
    val currentTab by model.getCurrentTabFlow().collectAsStateWithLifecycle()

    // The first non-null request wins: a single person's attendance, then an attendance count,
    // then the view snackbar. Only one is shown per composition.
    when {
        showAttendanceStatusSnackBarPersonName != null -> {
            // The effect is keyed on the name, so the snackbar shows once for each new name and
            // does not repeat on recomposition. Only a dismissal reports back to the view model.
            LaunchedEffect(showAttendanceStatusSnackBarPersonName) {
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = R.string.has_been_marked_as_attended_with_name.toResourceString(showAttendanceStatusSnackBarPersonName)
                )
                if (snackbarResult == SnackbarResult.Dismissed) {
                    model.onSnackBarDismissed()
                }
            }
        }

        // This follows the same pattern, keyed on the count; a new count shows a fresh snackbar.
        showSnackBarAttendedCount != null -> {
            LaunchedEffect(showSnackBarAttendedCount) {
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = R.string.people_have_been_marked_as_attended_with_count.toResourceString(showSnackBarAttendedCount)
                )
                if (snackbarResult == SnackbarResult.Dismissed) {
                    model.onSnackBarDismissed()
                }
            }
        }

        showViewSnackbarPerson != null -> {
            // The action label is read here because stringResource is composable and cannot be
            // called inside the effect.
            val viewString = stringResource(R.string.view)
            LaunchedEffect(showViewSnackbarPerson) {
                // If the person has no invitation status, the effect returns early and no snackbar
                // is shown.
                val viewSnackbarPersonInvitationStatusName =
                    model.getViewSnackbarPersonInvitationStatus()?.displayName ?: return@LaunchedEffect
                // The message depends on the status and the tab. A person who is not NotInvited,
                // seen while the Not Invited tab is open, gets a message naming the Invited tab
                // and the status section. A NotInvited person seen on the Invited tab gets a
                // message naming the Not Invited tab. Any other case names only the section.
                val displayString =
                    if (model.getViewSnackbarPersonInvitationStatus() != SacramentInvitationStatus.NotInvited && currentTab == ChurchInvitationListTab.NotInvited) {
                        R.string.person_added_to_church_invitation_list_tab_section.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            R.string.invited.toResourceString(),
                            viewSnackbarPersonInvitationStatusName
                        )
                    } else if (model.getViewSnackbarPersonInvitationStatus() == SacramentInvitationStatus.NotInvited && currentTab == ChurchInvitationListTab.Invited) {
                        R.string.person_added_to_church_invitation_list_tab.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            R.string.not_invited.toResourceString()
                        )
                    } else {
                        R.string.person_added_to_church_invitation_list_section.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            viewSnackbarPersonInvitationStatusName
                        )
                    }

                // The View action appears unless the view model asks to hide it; with no action
                // label, the result can only be Dismissed.
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = displayString,
                    actionLabel = if (model.getHideSnackbarViewButton().not()) viewString else null,
                )

                // A dismissal clears the request, and the action passes the person to
                // onViewSnackbarPersonClicked.
                when (snackbarResult) {
                    SnackbarResult.Dismissed -> model.onSnackBarDismissed()
                    SnackbarResult.ActionPerformed -> model.onViewSnackbarPersonClicked(showViewSnackbarPerson)
                }
            }
        }
    }
}

@Composable
private fun ChurchInvitationsTabs(
    viewModel: ChurchInvitationListViewModel,
    notInvitedListState: LazyListState,
    invitedListState: LazyListState
) {
    // This scope launches the tab-click animations, which must run in a coroutine.
    val scope = rememberCoroutineScope()
    val currentTab by viewModel.getCurrentTabFlow().collectAsStateWithLifecycle()
    val tabIndex = currentTab.tabIndex
    // The pager has two pages: page 0 renders the Not Invited tab and page 1 the Invited tab. It
    // starts on the current tab's index.
    val pagerState = rememberPagerState(initialPage = tabIndex, pageCount = { 2 })

    // Keep the pager in step with the tab chosen in the view model
    LaunchedEffect(currentTab) {
        // The check skips the scroll when the pager is already on that page, for example after the
        // user swiped there.
        if (currentTab.tabIndex != pagerState.currentPage) {
            pagerState.scrollToPage(currentTab.tabIndex)
        }
    }

    // Report pages swiped to in the pager back to the view model
    LaunchedEffect(pagerState) {
        // snapshotFlow turns the pager's current page into a flow. The filter drops pages that
        // already match the view model's tab, so a change made by the effect above is not written
        // back.
        snapshotFlow { pagerState.currentPage }
            .filter { it != viewModel.getCurrentTabFlow().value.tabIndex }
            .collect {
                val newTab = ChurchInvitationListTab.fromTabIndex(it)
                // Setting the tab flow's value changes the current tab, which the search bar, the
                // floating button and the effect above then follow.
                viewModel.getCurrentTabFlow().value = newTab
            }
    }

    AbpTabRow(
        selectedTabIndex = pagerState.currentPage,
    ) {
        // Clicking a tab only animates the pager; the page change then reaches the view model
        // through the snapshotFlow above.
        ChurchInvitationListTab.entries.forEach { tab ->
            Tab(
                selected = (pagerState.currentPage == tab.tabIndex),
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(tab.tabIndex)
                    }
                },
                text = {
                    Text(
                        text = stringResource(tab.title),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }
    }

    // Each page composes its own tab, which collects its own flows and shows its own loading
    // state.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        when (page) {
            0 -> {
                NotInvitedTab(viewModel, notInvitedListState)
            }

            1 -> {
                InvitedTab(viewModel, invitedListState)
            }
        }
    }
}

@Composable
private fun FloatingActionButtonContent(model: ChurchInvitationListViewModel, state: LazyListState, tab: ChurchInvitationListTab) {
    // derivedStateOf recomposes only when the boolean flips, not on every scroll, and remember is
    // keyed on the list state so switching tabs watches the new list. The button stays expanded
    // only while the first item is the top visible one.
    val expanded by remember(state) {
        derivedStateOf { state.firstVisibleItemIndex == 0 }
    }
    val showReportFab = model.getShowReportFabFlow().collectAsStateWithLifecycle().value
    // The two-button stack appears only on the Invited tab with the report-FAB flag on; every
    // other case shows the single add button.
    if (showReportFab && tab == ChurchInvitationListTab.Invited) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The small button keeps adding friends available while the extended button below it
            // reports attendance.
            SmallFloatingActionButton(onClick = { model.onAddFriendClicked() }) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                )
            }
            Spacer(Modifier.height(8.dp))
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.report_attendance)) },
                icon = {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null
                    )
                },
                onClick = { model.onReportSacramentAttendanceClicked() },
                expanded = expanded
            )
        }
    } else {
        // This button adds a friend and shrinks to its icon once the list scrolls past the first
        // item.
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.added_by_name)) },
            icon = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null
                )
            },
            onClick = { model.onAddFriendClicked() },
            expanded = expanded
        )
    }
}

package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.ChurchInvitationListBottomSheet
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.SacramentInvitationsFilterChips

/**
 * Shows the goal, found and invited counts as labelled badges, with an optional title row above
 * them.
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

        // With the default `End` arrangement the badges line up at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = sideGutter, end = sideGutter, top = 6.dp, bottom = 6.dp),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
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

                    CircleCountBadge(
                        modifier = Modifier.padding(end = if (index == 2) 0.dp else 16.dp),
                        count = when (index) {
                            0 -> goal
                            1 -> found
                            else -> invited
                        },
                        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                        size = 22.dp,
                    )
                }
            }

        }
    }
}

/**
 * Search results for people not yet invited. A spinner shows while the search runs.
 */
@Composable
private fun NotInvitedSearchContent(model: ChurchInvitationListViewModel) {
    val newPeople by model.searchNotInvitedNewPeopleFlow.collectAsStateWithLifecycle()
    val people by model.searchNotInvitedPeopleFlow.collectAsStateWithLifecycle()
    val churchUnits by model.allChurchUnitsFlow.collectAsStateWithLifecycle()
    val isLoading by model.isNotInvitedSearchLoadingFlow.collectAsStateWithLifecycle()
    val searchText by model.invitedSearchTextFlow.collectAsStateWithLifecycle()

    if (isLoading) {
        PageLoadingProgressIndicator()
    } else {
        // This list state is created inside the non-loading branch. It is dropped whenever loading
        // shows, so the results open scrolled to the top after each search.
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


/**
 * The not-invited tab. The caller owns `listState`, so the scroll position is kept across
 * recomposition.
 */
@Composable
private fun NotInvitedTab(
    model: ChurchInvitationListViewModel,
    listState: LazyListState
) {
    val allPeople by model.allNotInvitedPeopleFlow.collectAsStateWithLifecycle()
    val newPeople by model.filteredNotInvitedNewPeople.collectAsStateWithLifecycle()
    val people by model.filteredNotInvitedPeople.collectAsStateWithLifecycle()
    val churchUnits by model.allChurchUnitsFlow.collectAsStateWithLifecycle()
    val applicableChurchUnits by model.applicableNotInvitedChurchUnitsFlow.collectAsStateWithLifecycle()
    val showReportFab by model.showReportFabFlow.collectAsStateWithLifecycle()

    // Null means a flow has not emitted yet. The spinner stays until all five have values, and the
    // `!!` below depend on this check because delegated properties cannot be smart-cast.
    if (allPeople == null || newPeople == null || people == null || churchUnits == null || applicableChurchUnits == null) {
        PageLoadingProgressIndicator()
    } else {
        // The bottom sheet gets the unfiltered people and only the church units that apply, not
        // the filtered lists.
        ChurchInvitationListBottomSheet(
            model = model,
            allPeople = allPeople!!,
            applicableChurchUnits = applicableChurchUnits!!,
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            SacramentInvitationsFilterChips(
                model = model,
                applicableChurchUnits = applicableChurchUnits!!,
                allPeople = allPeople!!,
                churchInvitationListTab = ChurchInvitationListTab.NotInvited
            )

            SacramentInvitationsNotInvitedList(
                model = model,
                listState = listState,
                newPeople = newPeople!!,
                people = people!!,
                churchUnits = churchUnits!!,
                showReportFab = showReportFab,
            )
        }
    }
}

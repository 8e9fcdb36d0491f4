/*
 * Renders one row of a lazy people list by looking up the person at the given index and handing
 * everything to NewWeeklyPlanningPersonItem. List-wide data (the items, the shared expanded-id
 * state, counts and the per-person snapshot maps) is captured once in the constructor and passed
 * through unchanged, so each call only works out padding. Reading the expanded id during
 * composition ties every row's layout to that single shared state.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Item content for one person in the weekly planning people list. The expanded person
 * drops its side padding and the first item gets extra top padding.
 */
internal class NewWeeklyPlanningPeopleListItemContent(
    private val items: List<ListPerson>,
    private val expandedPersonIdState: MutableState<String?>,
    private val filterSettings: PersonFilterSettings,
    private val personItemViewModel: PersonItemViewModel,
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val showCommitments: Boolean,
    private val requiredForBaptismCommitmentCount: Int,
    private val postBaptismCommitmentCount: Int,
    private val totalPrinciplesCount: Int,
    private val commitmentsMap: SnapshotStateMap<*, *>,
    private val principlesMap: SnapshotStateMap<*, *>,
    private val nextLessonMap: SnapshotStateMap<*, *>,
    private val futurePlansCountMap: SnapshotStateMap<*, *>,
    private val sacramentAttendanceCountMap: SnapshotStateMap<*, *>,
    private val memberFriendCountMap: SnapshotStateMap<*, *>,
    private val personBottomContent: @Composable (ListPerson) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val person = items[index]
        // The state holds a single id, so at most one row counts as expanded; a null id leaves
        // every row collapsed.
        val isExpanded = expandedPersonIdState.value == person.id
        // An expanded row gets 0.dp at both start and end so it spans the full width, while every
        // other row is inset by sideGutter on both sides.
        val horizontalPadding =
            if (isExpanded) 0.dp else sideGutter
        // With a fixed 16.dp bottom on every row, index 0 gets 16.dp above and 16.dp below, and
        // later rows get 0.dp above, so the gap between rows stays 16.dp.
        val verticalPadding = if (index == 0) 16.dp else 0.dp

        // The maps and expanded-id state are the same instances for every row, so a write made
        // through one row is visible to all rows.
        NewWeeklyPlanningPersonItem(
            filterSettings = filterSettings,
            person = person,
            personItemViewModel = personItemViewModel,
            viewModel = viewModel,
            showCommitments = showCommitments,
            requiredForBaptismCommitmentCount = requiredForBaptismCommitmentCount,
            postBaptismCommitmentCount = postBaptismCommitmentCount,
            totalPrinciplesCount = totalPrinciplesCount,
            commitmentsMap = commitmentsMap,
            principlesMap = principlesMap,
            nextLessonMap = nextLessonMap,
            futurePlansCountMap = futurePlansCountMap,
            sacramentAttendanceCountMap = sacramentAttendanceCountMap,
            memberFriendCountMap = memberFriendCountMap,
            expandedPersonIdState = expandedPersonIdState,
            personBottomContent = personBottomContent,
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = verticalPadding,
                end = horizontalPadding,
                bottom = 16.dp
            )
        )
    }
}

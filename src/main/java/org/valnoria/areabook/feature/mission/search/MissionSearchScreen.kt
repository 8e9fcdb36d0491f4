/*
 * Shows a searchable list of missions, sorted and grouped by first letter, inside the app's drawer
 * scaffold. The view model supplies two flows: a mission result that is null while loading, and
 * the current search text. Reading the search text makes the list section recompose on each
 * change, and each pass filters, sorts and groups the full mission list again. Row taps, search
 * edits, clearing and back presses all go back to the view model.
 */
package org.valnoria.areabook.feature.mission.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.mission.MissionDetail
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.mission.R

@Composable
fun MissionSearchScreen(
    viewModel: MissionSearchViewModel,
    drawerViewModel: DrawerViewModel
) {
    // The content lambda, the null argument and the title lambda are passed by position, so their
    // order must match the scaffold's parameter list.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MISSION_SEARCH,
        { ScreenContent(viewModel) },
        null,
        { Text(stringResource(R.string.mission_search)) },
    )
}

@Composable
private fun ScreenContent(viewModel: MissionSearchViewModel) {
    DialogHandler(viewModel)

    // Back presses on this screen go to the view model instead of the default back behaviour.
    BackHandler { viewModel.onBackClicked() }

    // Collection runs only while the lifecycle is at least STARTED, so the value seen here can lag
    // while the screen is in the background.
    val uiResult = viewModel.missionsFlow.collectAsStateWithLifecycle().value

    // A null value means loading has not finished; a failed Result, or one holding null, shows the
    // error message instead of the list.
    when {
        uiResult == null -> PageLoadingProgressIndicator()
        uiResult.getOrNull() == null -> EmptyMessage(stringResource(R.string.error_loading_page))
        else -> MissionSearchSection(uiResult.getOrThrow(), viewModel)
    }
}

@Composable
private fun MissionSearchSection(
    missions: List<MissionDetail>,
    missionSearchViewModel: MissionSearchViewModel
) {
    // This one state value feeds both the header's text field and the list filter.
    val searchTextState = missionSearchViewModel.searchTextFlow.collectAsStateWithLifecycle()

    // The header's height callback is the lambda argument that HideOnScrollBox passes in.
    HideOnScrollBox(
        contentToHideOnScroll = {
            SearchHeader(
                searchText = searchTextState.value,
                onValueChange = { missionSearchViewModel.onSearchTextChanged(it) },
                onClear = { missionSearchViewModel.onSearchTextCleared() },
                onHeightChanged = it,
            )
        },
        content = {
            MissionListSection(missions, searchTextState.value, missionSearchViewModel)
        }
    )
}

@Composable
private fun MissionListSection(
    missions: List<MissionDetail>,
    searchString: String,
    missionSearchViewModel: MissionSearchViewModel
) {
    // An empty search keeps every mission. Otherwise a mission stays if its name or its leader
    // name matches the search word.
    val filteredMissions = missions.filter { missionDetail ->
        if (searchString.isNotEmpty() &&
            !missionDetail.name.searchableStringContainsWord(searchString) &&
            !missionDetail.leaderName.searchableStringContainsWord(searchString)
        ) {
            return@filter false
        }

        return@filter true
    }

    // Sorting uses plain String order, which is case-sensitive, but grouping uppercases the letter
    // and keeps first-seen order. For example, "Alpha", "Bravo", "alpha" give group A [Alpha,
    // alpha] and group B [Bravo].
    val sortedMissions = filteredMissions.sortedBy { missionDetail ->
        missionDetail.name
    }

    // Group by the uppercase first letter of the mission name
    val groupedMissions = sortedMissions.groupBy { mission -> mission.name.first().toString().uppercase() }
    // Remembering the state keeps the scroll position across recompositions as the filter changes.
    val missionListState = rememberLazyListState()

    LazyColumn(state = missionListState) {
        groupedMissions.forEach { entry ->
            val groupedMission = entry.key

            // Keys are mission ids and must be unique across all groups, because LazyColumn
            // rejects duplicate keys.
            itemsIndexed(
                items = entry.value,
                key = { _, missionDetail -> missionDetail.id }
            ) { index, missionDetail ->

                if (index == 0 && groupedMissions.size > 1) {
                    // The letter heading appears only above the first row of each group. It is
                    // left out entirely when every result falls in one group, for example when all
                    // matches start with "B".
                    Text(
                        groupedMission,
                        modifier = Modifier.padding(horizontal = sideGutter),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(Modifier.width(12.dp))
                }

                // A click passes the whole MissionDetail to the view model.
                ItemView(
                    title = missionDetail.name,
                    subtitles = listOf(missionDetail.leaderName),
                    onClick = { missionSearchViewModel.onMissionClicked(missionDetail) }
                )
                // A divider follows every row, including the last row of each group.
                HorizontalDivider()
            }
        }
    }
}

/*
 * Renders a list of proselyting areas grouped into sections, each row showing the area's
 * missionaries, inside a drawer scaffold whose title and toolbar actions come from the same view
 * model. MissionariesScreen passes content, title and actions lambdas to AppChildDrawerScaffold.
 * Each lambda reads MissionariesViewModel flows with collectAsStateWithLifecycle and calls back
 * into the view model on taps, back presses and search edits. The search header writes straight
 * into searchTextFlow. The sorted areas flow is null while loading and otherwise holds sections of
 * areas.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.PhotoGroup
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.mission.R

@Composable
fun MissionariesScreen(viewModel: MissionariesViewModel, drawerViewModel: DrawerViewModel) {

    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MISSIONARIES,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScreenContent(missionariesViewModel: MissionariesViewModel) {
    // Dialogs and back handling are set up before the branch below, so they apply in the loading,
    // empty and list states alike.
    DialogHandler(missionariesViewModel)
    BackHandler { missionariesViewModel.onBackPressed() }

    val searchText by missionariesViewModel.searchTextFlow.collectAsStateWithLifecycle()
    val sortedAreas by missionariesViewModel.sortedAreasFlow.collectAsStateWithLifecycle()
    // Copying the delegated state into a local lets Kotlin smart-cast it to non-null after the
    // null check. It also keeps the lambdas below working on one value.
    val sortedAreasSafe = sortedAreas
    // There are three states. Null means still loading. An empty list with blank search text means
    // nothing is assigned. Anything else shows the list, even when a search matched nothing, so
    // the search header stays on screen to edit or clear the query.
    if (sortedAreasSafe == null) {
        PageLoadingProgressIndicator()
    } else if (sortedAreasSafe.isEmpty() && searchText.isBlank()) {
        EmptyMessage(stringResource(R.string.no_missionaries_assigned))
    } else {
        HideOnScrollBox(
            contentToHideOnScroll = { setHeaderHeight ->
                SearchHeader(
                    searchText = searchText,
                    onValueChange = { missionariesViewModel.searchTextFlow.value = it },
                    onClear = { missionariesViewModel.searchTextFlow.value = "" },
                    onHeightChanged = setHeaderHeight,                    // Notify the page of the search header's height
                )
            },
            content = { _ ->
                LazyColumn {
                    if (sortedAreasSafe.isEmpty() && searchText.isNotBlank()) {
                        item {}     // Search matched no areas
                    } else {
                        // Each entry destructures into a section header and that section's areas.
                        // Each section emits, in order, a sticky header, its area rows and a 16 dp
                        // spacer.
                        for ((sectionHeader, sectionAreas) in sortedAreasSafe) {

                            stickyHeader {
                                // The Surface paints the background colour behind the sticky
                                // header, so rows scrolling beneath it do not show through.
                                Surface(color = MaterialTheme.colorScheme.background) {
                                    SectionHeader(sectionHeader)
                                }
                            }

                            // Keys are area ids, so an id must not appear twice anywhere in the
                            // list; LazyColumn rejects duplicate keys across all sections, not
                            // just within one.
                            items(sectionAreas.size, key = { sectionAreas[it].id }, contentType = { "Area" }) {
                                val area = sectionAreas[it]
                                ProsAreaItem(area, missionariesViewModel)
                            }

                            item(contentType = "Spacer") { Spacer(Modifier.height(16.dp)) }
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun TitleContent(missionariesViewModel: MissionariesViewModel) {
    val toolbarTitle by missionariesViewModel.toolbarTitleFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // When the filter cannot be changed, the title is plain text. Otherwise the title and a
    // drop-down arrow form a tappable row. A tap first clears keyboard focus, for example from the
    // search field, and then notifies the view model.
    if (!missionariesViewModel.filterChangeable) {
        Text(toolbarTitle)
    } else {
        Row(
            modifier = Modifier.noRippleClickable {
                focusManager.clearFocus()
                missionariesViewModel.onToolbarClicked()
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(toolbarTitle)
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
private fun ToolbarActions(missionariesViewModel: MissionariesViewModel) {
    // When canSyncRefresh is false, the toolbar gets no actions at all.
    if (!missionariesViewModel.canSyncRefresh) return

    val onSyncTapTitle = stringResource(R.string.refresh)
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Refresh,
                contentDescription = onSyncTapTitle,
                onClick = {
                    missionariesViewModel.onRefreshTap()
                },
            ),
        )
    )
}

@Composable
internal fun ProsAreaItem(prosAreaInfo: ProsAreaInfo, missionariesViewModel: MissionariesViewModel) {
    // An area with no loaded missionaries shows the no-missionaries text as its title and an empty
    // photo group. It passes no onClick, so tapping it never reaches onProsAreaSelected.
    if (prosAreaInfo.loadedMissionaries.isEmpty()) {
        ItemView(
            title = stringResource(R.string.no_missionaries_assigned),
            subtitles = listOfNotNull(prosAreaInfo.name),
            leadingImageEndPadding = 16.dp,
            leadingImageContent = { padding ->
                PhotoGroup(
                    photoStrings = emptyList(),
                    modifier = Modifier.padding(end = padding),
                )
            }
        )
    } else {
        // Holds one photo string per missionary in list order; entries may be null or blank.
        val missionaryPhotos = prosAreaInfo.loadedMissionaries.map { it.photo }
        // The title joins the titled full names with ", ", for example two missionaries give "Name
        // A, Name B". For the photo group, photos [a, a, b] collapse to [a, b]. Photos [null, ""]
        // are all blank, so both entries are kept instead of being reduced by distinct.
        ItemView(
            title = prosAreaInfo.loadedMissionaries.joinToString(", ") { it.getTitledFullName() },
            subtitles = listOfNotNull(prosAreaInfo.name),
            onClick = { missionariesViewModel.onProsAreaSelected(prosAreaInfo) },
            leadingImageEndPadding = 16.dp,
            leadingImageContent = { padding ->
                // Duplicate photos are collapsed unless no missionary has a photo
                val photosToShow = if (missionaryPhotos.all { it.isNullOrBlank() }) missionaryPhotos else missionaryPhotos.distinct()
                PhotoGroup(
                    photoStrings = photosToShow,
                    modifier = Modifier.padding(end = padding),
                )
            }
        )
    }
}

/*
 * Shows a screen for picking a pros area, inside the app's child scaffold. A loading indicator is
 * shown until the view model's pros area flow emits a non-null list. The list then sits under a
 * search header that hides on scroll and writes its text straight into the view model's search
 * flow. A blank search groups the list by zone under sticky headers, and any other search shows it
 * flat. Tapping an item goes to onProsAreaClicked.
 */
package org.valnoria.areabook.feature.send.prosarea

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.feature.send.R

@Composable
fun SelectProsAreaScreen(viewModel: SelectProsAreaViewModel) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.SELECT_PROS_AREA_FOR_SEND,
        titleResId = R.string.select_pros_area,
    )
}


@Composable
private fun ScreenContent(
    model: SelectProsAreaViewModel,
) {
    // Called before the null check, so dialogs still show while the list is loading.
    DialogHandler(model)
    // A null value means the list is not loaded yet; the early return skips AreaList until the
    // flow emits and recomposition runs again.
    val prosAreas = model.prosAreasFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        return
    }

    AreaList(prosAreas, model)
}

@Composable
private fun AreaList(prosAreas: List<ProsAreaInfo>, model: SelectProsAreaViewModel) {
    val searchText by model.searchTextFlow.collectAsStateWithLifecycle()

    HideOnScrollBox(
        contentToHideOnScroll = { onHeightChanged ->
            SearchHeader(
                searchText = searchText,
                onValueChange = { model.searchTextFlow.value = it },
                onClear = { model.searchTextFlow.value = "" },
                onHeightChanged = onHeightChanged,
            )
        },
        content = {
            LazyColumn {

                // With a search, the list is shown as received, without section headers; no
                // filtering happens here.
                if (searchText.isNotBlank()) {
                    items(
                        items = prosAreas,
                        key = { it.id }
                    ) { prosArea ->
                        ProsAreaItem(prosArea, model)
                    }
                }
                else {
                    // groupBy keeps zones in first-seen order and items in their original order,
                    // so zones [A, null, A] give A with the first and third items, then null with
                    // the second.
                    val prosAreasByArea = prosAreas.groupBy { it.zone }
                    prosAreasByArea.forEach { (area, prosAreas) ->
                        stickyHeader {
                            // The null-zone group is titled with the by_location string.
                            val title = area ?: stringResource(R.string.by_location)
                            // The opaque background keeps rows that scroll beneath the pinned
                            // header from showing through it.
                            Surface(color = MaterialTheme.colorScheme.background) {
                                SectionHeader(title = title)
                            }
                        }
                        // Item keys are ids, so every id must be unique within the list.
                        items(
                            items = prosAreas,
                            key = { it.id }
                        ) { prosArea ->
                            ProsAreaItem(prosArea, model)
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun ProsAreaItem(prosArea: ProsAreaInfo, model: SelectProsAreaViewModel) {
    // The subtitle is the loaded mission name when one exists; otherwise it is the titled names of
    // the loaded missionaries joined with commas, which is empty when there are none.
    val isUsingMissionName = prosArea.loadedMissionName != null

    val missionName = if (isUsingMissionName) {
        prosArea.loadedMissionName ?: ""
    } else {
        prosArea.loadedMissionaries.joinToString(", ") { it.getTitledFullName() }
    }

    ItemView(
        title = prosArea.name ?: "",
        subtitles = listOf(missionName),
        onClick = { model.onProsAreaClicked(prosArea) },
    )
}

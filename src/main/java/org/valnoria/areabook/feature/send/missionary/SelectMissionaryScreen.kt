/*
 * Builds the screen for picking a missionary from the view model's list, showing a loading
 * indicator until that list arrives. One search text, kept in the view model's searchTextFlow, is
 * written by the search bar and read by whichever list is shown to filter it word by word. In
 * interaction-transfer mode the list also matches queue titles and shows one matching queue per
 * missionary. A tap on a row goes to the view model's onMissionaryClicked.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold

@Composable
private fun MissionaryItem(
    missionaryInfo: MissionaryInfo,
    model: SelectMissionaryViewModel,
    fieldValues: List<ItemFieldValue>? = null,
) {
    // The title falls back to getFullName when missionaryFullName is null, and a null area name
    // gives an empty subtitle.
    ItemView(
        title = missionaryInfo.missionaryFullName ?: missionaryInfo.getFullName(),
        subtitles = listOf(missionaryInfo.areaName ?: ""),
        infoFields = fieldValues ?: emptyList(),
        onClick = { model.onMissionaryClicked(missionaryInfo) },
    )
}

/**
 * The search field over both missionary lists; it reports its height so the list can hide it on
 * scroll.
 */
@Composable
private fun ScreenSearchBar(searchText: String, model: SelectMissionaryViewModel, onHeightChanged: (Int) -> Unit) {
    SearchHeader(
        searchText = searchText,
        onValueChange = { model.searchTextFlow.value = it },
        onClear = { model.searchTextFlow.value = "" },
        onHeightChanged = onHeightChanged,
    )
}

@Composable
private fun MissionaryList(
    missionaryInfos: List<MissionaryInfo>,
    model: SelectMissionaryViewModel
) {
    // Reading the search text here recomposes the list and filter on each keystroke.
    val searchText by model.searchTextFlow.collectAsStateWithLifecycle()
    HideOnScrollBox(
        contentToHideOnScroll = { setHeaderHeight -> ScreenSearchBar(searchText, model, setHeaderHeight) },
        content = { _ -> LazyColumn {
            val filteredMissionaries = missionaryInfos.filter {
                    // A null area name still falls through to the name match. Each word of the
                    // search text must match the area name or the full name, ignoring case, and
                    // empty search text matches every missionary.
                    matchesEachWord(searchText, it.areaName, it.getFullName())
            }

            filteredMissionaries.forEach { missionaryInfo ->
                item(key = missionaryInfo.cmisId) {
                    MissionaryItem(missionaryInfo, model)
                }
            }
        } }
    )
}

/**
 * For example, the text "  ann north" splits into "", "ann" and "north", and the blank piece is
 * dropped; a missionary passes only if both remaining words appear in a non-null field. Blank text
 * leaves no words, and all on no words is true.
 */
private fun matchesEachWord(searchText: String, vararg fields: String?): Boolean =
    searchText.split(Regex("\\s+")).filter { it.isNotBlank() }
        .all { word -> fields.any { it?.contains(word, true) ?: false } }

@Composable
private fun MissionaryListForInteractionTransfer(
    missionaryInfos: List<MissionaryInfo>,
    model: SelectMissionaryViewModel
) {
    val searchText by model.searchTextFlow.collectAsStateWithLifecycle()
    val missionQueues by model.missionQueuesFlow.collectAsStateWithLifecycle()
    val queuesByCmisId by model.queuesByCmisIdFlow.collectAsStateWithLifecycle()

    HideOnScrollBox(
        contentToHideOnScroll = { setHeaderHeight -> ScreenSearchBar(searchText, model, setHeaderHeight) },
        content = { _ -> LazyColumn {
            val filteredMissionaries = missionaryInfos.filter {
                // A missionary's queue titles are joined with spaces into one field, so a word can
                // match any of its queues; a missionary with no queues adds a null field, which
                // never matches.
                matchesEachWord(searchText, it.areaName, it.getFullName(), queuesByCmisId[it.cmisId]?.joinToString(" ") { queue -> queue.getTitle() ?: "" })
            }

            filteredMissionaries.forEach { missionaryInfo ->
                item(key = missionaryInfo.cmisId) {
                    MissionaryItem(
                        missionaryInfo = missionaryInfo,
                        model = model,
                        fieldValues = queuesByCmisId[missionaryInfo.cmisId]
                            ?.firstOrNull { missionQueues.contains(it) }
                            ?.let { listOf(ItemFieldValue(it.getTitle() ?: "")) }
                    )
                }
            }
        } }
    )
}

@Composable
private fun ScreenContent(
    model: SelectMissionaryViewModel
) {
    DialogHandler(viewModel = model)

    // Null means not loaded yet; an empty list still shows the (empty) list, not the loader.
    val missionaryInfos = model.missionariesFlow.collectAsStateWithLifecycle().value

    if (missionaryInfos == null) {
        PageLoadingProgressIndicator()
    } else {
        // The mode is read once from the view model, not from a flow, so the list variant follows
        // that value.
        if (model.interactionTransferSelectionType) {
            MissionaryListForInteractionTransfer(missionaryInfos, model)
        } else {
            MissionaryList(missionaryInfos, model)
        }
    }
}

@Composable
fun SelectMissionaryScreen(
    viewModel: SelectMissionaryViewModel
) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.SELECT_MISSIONARY_FOR_SEND,
    )
}

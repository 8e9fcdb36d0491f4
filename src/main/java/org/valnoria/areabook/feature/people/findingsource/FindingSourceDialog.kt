/*
 * Shows a dialog for picking a finding source from a tree. The tree is stored as a map from a
 * parent id to its child list, with 0 as the root key. FindingSourceDialog keeps two saved states:
 * the parent whose children are listed, and a stack of the parents above it. It passes both to
 * DialogTitle and DialogContent. Tapping an item with children pushes the current parent and goes
 * down a level, the title's back arrow pops the stack, and tapping a leaf reports it through the
 * selection callback.
 */
package org.valnoria.areabook.feature.people.findingsource

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.feature.people.R

/**
 * Opens at the level that lists the selected source, or at the root when nothing is selected or
 * the source is not found in any child list.
 */
@Composable
fun FindingSourceDialog(
    selectedFindingSource: FindingSource?,
    findingSourceMap: Map<Long, List<FindingSource>>,
    onFindingSourceSelected: (FindingSource) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved so the browsed level survives recreation; getParentId yields 0 for a null id, so the
    // dialog opens at the root when there is no selection.
    val currentParentIdState = rememberSaveable {
        mutableLongStateOf(getParentId(selectedFindingSource?.id, findingSourceMap))
    }

    // Built once from the starting level so the back arrow can climb through each real ancestor
    // even when the dialog opens deep in the tree.
    val previousParentIdsState = rememberSaveable {
        mutableStateOf(getInitialPreviousParentIds(currentParentIdState.longValue, findingSourceMap))
    }

    // Leaves 80dp above and below the dialog on screens at least 600dp tall, and only 20dp on
    // shorter ones, so the list keeps usable height.
    val verticalPadding = if (LocalConfiguration.current.screenHeightDp >= 600) 80.dp else 20.dp

    Dialog(onDismissRequest = onCancelled) {
        Surface(
            modifier = modifier
                .padding(vertical = verticalPadding)
                .fillMaxSize(),
            shape = MaterialTheme.shapes.medium,
        ) {
            // One scroll state is shared by the title, the list and the buttons, so both dividers
            // react to the same scroll position.
            val scrollState = rememberScrollState()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DialogTitle(scrollState, currentParentIdState, previousParentIdsState)

                // weight(1f) gives the list the height the title and buttons leave, so only the
                // list scrolls and the title and Cancel stay in view.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .weight(1f)
                ) {
                    DialogContent(
                        selectedFindingSource,
                        findingSourceMap,
                        onFindingSourceSelected,
                        currentParentIdState,
                        previousParentIdsState,
                    )
                }

                DialogButtons(scrollState, onCancelled)
            }
        }
    }
}

@Composable
private fun DialogButtons(scrollState: ScrollState, onCancelled: () -> Unit) {
    // The divider above Cancel is hidden while the list is at its top (scroll value 0).
    if (scrollState.value > 0) {
        HorizontalDivider()
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 8.dp)
    ) {
        TextButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            onClick = onCancelled,
            content = { Text(text = stringResource(android.R.string.cancel)) }
        )
    }
}

@Composable
private fun DialogContent(
    findingSource: FindingSource?,
    findingSourceMap: Map<Long, List<FindingSource>>,
    onFindingSourceSelected: (FindingSource) -> Unit,
    currentParentId: MutableLongState,
    previousParentIds: MutableState<ArrayList<Long>>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = sideGutter)
    ) {
        // A current parent id with no map entry renders an empty list instead of failing.
        findingSourceMap[currentParentId.longValue]?.forEach { source ->
            val isSelected = findingSource != null && findingSource.id == source.id
            // onNavigate stores a fresh ArrayList of the old stack plus the current parent, then
            // makes the tapped source the current parent; it ignores its argument and uses
            // source.id from this loop.
            FindingSourceDialogItem(
                findingSource = source,
                findingSourceMap,
                isSelected,
                onFindingSourceSelected,
                onNavigate = {
                    previousParentIds.value = ArrayList(previousParentIds.value + currentParentId.longValue)
                    currentParentId.longValue = source.id
                }
            )
            HorizontalDivider()
        }
    }
}

@Composable
private fun DialogTitle(
    scrollState: ScrollState,
    currentParentId: MutableLongState,
    previousParentIds: MutableState<ArrayList<Long>>
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The arrow is shown only away from the root. Each descent pushes an id, and the initial
        // stack ends with 0, so the stack has an entry whenever the arrow can be tapped.
        if (currentParentId.longValue != 0L) {
            // Removes the last stack entry and makes it the current parent, then stores a copy of
            // the shortened list as the state value.
            IconButton(
                onClick = {
                    currentParentId.longValue = previousParentIds.value.removeAt(previousParentIds.value.lastIndex)
                    previousParentIds.value = ArrayList(previousParentIds.value)
                },
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                        contentDescription = null
                    )
                }
            )
        }

        Text(
            text = stringResource(R.string.finding_source),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    top = 16.dp,
                    end = sideGutter,
                    bottom = 12.dp,
                )
        )
    }

    // Mirrors the divider above the buttons: it appears under the title only once the list has
    // scrolled.
    if (scrollState.value > 0) {
        HorizontalDivider()
    }
}

@Composable
private fun FindingSourceDialogItem(
    findingSource: FindingSource,
    findingSourceMap: Map<Long, List<FindingSource>>,
    isSelected: Boolean,
    onSelect: (FindingSource) -> Unit,
    onNavigate: (FindingSource) -> Unit,
) {
    // A source that is itself a key in the map has child sources to navigate into
    val hasLeads = findingSourceMap.containsKey(findingSource.id)

    // Tapping a branch only navigates and never selects, so only sources without children can be
    // returned to the caller.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .noRippleClickable {
                if (hasLeads) {
                    onNavigate(findingSource)
                } else {
                    onSelect(findingSource)
                }
            }
            .padding(top = 14.dp, end = sideGutter, bottom = 14.dp)
    ) {
        // Leaves show their description as a subtitle when they have one. Branches show a right
        // arrow instead. The selected source's title uses the primary colour, and that colour only
        // appears on the level that lists it.
        ItemView(
            title = findingSource.name!!,
            subtitles = if (!hasLeads && findingSource.description != null) {
                listOf(findingSource.description!!)
            } else {
                listOf()
            },
            primaryImageVector = if (hasLeads) Icons.AutoMirrored.Rounded.KeyboardArrowRight else null,
            titleColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            startGutter = 0.dp,
            endGutter = 0.dp,
        )
    }
}

// Ancestor chain of the given parent, ordered from the root (0) down to its direct parent
private fun getInitialPreviousParentIds(currentParentId: Long, findingSourceMap: Map<Long, List<FindingSource>>) =
    if (currentParentId == 0L) {
        arrayListOf()
    } else {
        // Worked example: 7 is listed under 5, 5 under 2, and 2 under 0. Starting at 5, the loop
        // adds 2, then 0, and stops, giving [2, 0], which is reversed to [0, 2].
        arrayListOf<Long>().apply {
            var parentId = currentParentId
            // The root id 0 is added before the loop exits, so it is always the bottom entry. An
            // id found in no child list also resolves to 0, which ends the walk.
            while (parentId != 0L) {
                parentId = getParentId(parentId, findingSourceMap)
                add(parentId)
            }
            // Reversing puts the direct parent last, which is where DialogTitle's back handler
            // removes entries from.
            reverse()
        }
    }

// Key of the map entry whose list contains the given source, or 0 for the root
private fun getParentId(findingSourceId: Long?, findingSourceMap: Map<Long, List<FindingSource>>) =
    findingSourceMap.entries.find { it.value.find { findingSourceId != null && it.id == findingSourceId } != null }?.key ?: 0L

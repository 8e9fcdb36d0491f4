/*
 * Draws a collapsible groups section on the home screen. HomeGroups collects the view model's
 * group list and shows a header. Below it comes nothing when collapsed, an 8dp spacer while the
 * list is null, an empty message for an empty list, or GroupsList. GroupsList hosts a RecyclerView
 * inside Compose, keeps one adapter across recompositions and hands each new list to it. An
 * observer on that adapter scrolls to the top on inserts and, on moves, keeps the first visible
 * row steady through handleItemMoved and its two helpers.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.database.entities.CustomGroup

@Composable
fun HomeGroups(
    viewModel: HomeViewModel,
    modifier: Modifier = Modifier,
) {
    val groups by viewModel.groupsFlow.collectAsStateWithLifecycle()

    Column(
        modifier = modifier
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the expanded flag across configuration changes; the section
        // starts expanded.
        var isExpanded by rememberSaveable { mutableStateOf(true) }

        SectionHeader(
            title = stringResource(R.string.groups),
            actionText = if (isExpanded) stringResource(R.string.add) else null,
            countBadge = if (!isExpanded) groups?.size else null,
            modifier = Modifier.clickable { isExpanded = !isExpanded },
            onActionClick = viewModel::onAddGroupClicked,
            imageButtonResId = if (isExpanded) R.drawable.ic_lds_chevron_up_24dp else R.drawable.ic_lds_chevron_down_24dp,
            imageButtonAction = { isExpanded = !isExpanded },
        )

        // When collapsed, only the header is drawn.
        if (!isExpanded) return@Column

        // A null list draws an 8dp spacer and skips the rest of the column, so the empty message
        // appears only for a non-null empty list.
        val groupsList: List<CustomGroup> = groups ?: run {
            Spacer(modifier = Modifier.height(8.dp))
            return@Column
        }

        if (groupsList.isEmpty()) {
            EmptyMessage(stringResource(R.string.groups_empty))
        } else {
            GroupsList(
                viewModel = viewModel,
                list = groupsList,
            )
        }
    }
}

@Composable
private fun GroupsList(
    viewModel: HomeViewModel,
    list: List<CustomGroup>,
) {
    // The adapter is remembered so the RecyclerView built once in factory and every later update
    // call share the same instance. A fresh adapter per recomposition would receive lists that the
    // attached view never shows.
    val groupsAdapter = remember { mutableStateOf(CustomGroupsAdapter(viewModel)) }
    // Extra space below the last item
    val bottomPadding = with(LocalDensity.current) { 96.dp.roundToPx() }

    // factory runs once to build and wire the view, while update runs on each recomposition and
    // passes the current list to submitList.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            RecyclerView(context)
                .apply {
                    adapter = groupsAdapter.value
                    layoutManager = LinearLayoutManager(context)
                    setPaddingRelative(0, 0, 0, bottomPadding)
                    // With clipToPadding off, rows scroll through the 96dp bottom padding instead
                    // of being cut off at its edge.
                    clipToPadding = false

                    // The observer is registered once, inside factory, so recompositions do not
                    // stack duplicate observers.
                    groupsAdapter.value.registerAdapterDataObserver(
                        object : RecyclerView.AdapterDataObserver() {

                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                // An insert at any position, not just the head, scrolls back to
                                // the first row.
                                scrollToPosition(0)
                            }
                            override fun onItemRangeMoved(
                                fromPosition: Int,
                                toPosition: Int,
                                itemCount: Int
                            ) {
                                handleItemMoved(fromPosition, toPosition)
                            }

                            private fun handleItemMoved(fromPosition: Int, toPosition: Int) =
                                handleItemMoved(layoutManager as LinearLayoutManager, fromPosition, toPosition)
                        }
                    )

                    // The adapter's itemTouchHelper is attached to this same RecyclerView.
                    groupsAdapter.value.itemTouchHelper.attachToRecyclerView(this)
                }
        },
        update = {
            groupsAdapter.value.submitList(list)
        }
    )
}

// Keeps the first visible item in place when it takes part in a move.
private fun handleItemMoved(layoutManager: LinearLayoutManager, fromPosition: Int, toPosition: Int): Boolean {
    // Returns false after scrolling and true when the first visible row is not part of the move.
    // The observer ignores this result. For example, with row 3 first visible and a move from 3 to
    // 7, the list scrolls so row 3 stays at its current top offset.
    movedListTopPositionOrNull(layoutManager, fromPosition, toPosition)
        ?.let { positionToScrollTo ->
                scrollToPositionWithCalculatedOffset(layoutManager, positionToScrollTo)
                return false
        }
        ?: return true
}


private fun movedListTopPositionOrNull(layoutManager: LinearLayoutManager, fromPosition: Int, toPosition: Int): Int? {
    var positionToScrollTo: Int? = null
    // This is -1 when no row is visible, which matches no adapter position, so nothing is
    // scrolled.
    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    if (fromPosition == firstVisibleItem) {
        positionToScrollTo = fromPosition
    } else if (toPosition == firstVisibleItem) {
        positionToScrollTo = toPosition
    }
    return positionToScrollTo
}

private fun scrollToPositionWithCalculatedOffset(layoutManager: LinearLayoutManager, positionToScrollTo: Int) {
    val childView = layoutManager.findViewByPosition(positionToScrollTo)
    val offset = if (childView != null) {
        // Decorated top minus top decoration height gives the row's own top. For example, -20
        // minus 4 gives an offset of -24.
        layoutManager.getDecoratedTop(childView) -
                layoutManager.getTopDecorationHeight(childView)
    } else 0

    // A row that is not laid out gets offset 0, which aligns it with the top of the list.
    layoutManager.scrollToPositionWithOffset(positionToScrollTo, offset)
}

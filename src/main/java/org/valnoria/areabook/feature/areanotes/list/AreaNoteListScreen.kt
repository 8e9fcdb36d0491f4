/*
 * Shows the area notes screen inside the drawer scaffold, with a title and an add button. The
 * content shows a loading indicator until the view model's notes flow holds a non-null list, then
 * a warning followed by either an empty state or a list. The list is a RecyclerView hosted in
 * Compose through AndroidView. It is built once with a remembered adapter and then receives each
 * new list through submitList. An adapter data observer scrolls to the top on inserts, and on
 * moves keeps the first visible row where it was.
 */
package org.valnoria.areabook.feature.areanotes.list

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.dpToPx
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.AreaNote
import org.valnoria.areabook.feature.areanotes.R

@Composable
fun AreaNoteListScreen(
    viewModel: AreaNoteListViewModel,
    drawerViewModel: DrawerViewModel
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.AREA_NOTES,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.area_notes)) },
        fab = { FloatingActionButtonContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: AreaNoteListViewModel,
) {
    // Placed before the loading early return so dialogs are composed both while loading and once
    // loaded.
    DialogHandler(viewModel)

    // A null value means the notes are not loaded yet: run shows the indicator and returns from
    // the whole composable. An empty list counts as loaded and leads to the empty state below.
    val areaNotes = viewModel.areaNotesFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        WarningMessage(stringResource(R.string.area_note_warning))
        if (areaNotes.isEmpty()) {
            EmptyState(
                title = stringResource(R.string.add_new_area_note),
                subtitle = stringResource(R.string.add_new_area_note_text),
                primaryImageResourceId = R.drawable.ic_area_notes_empty_state,
                modifier = Modifier.padding(top = 60.dp, bottom = 60.dp)
            )
        } else {
            AreaNotesList(viewModel = viewModel, areaNotes = areaNotes)
        }
    }
}

@Composable
private fun FloatingActionButtonContent(viewModel: AreaNoteListViewModel) {
    FloatingActionButton(onClick = viewModel::onAddButtonClicked) {
        Icon(Icons.Filled.Add, "")
    }
}

@Composable
private fun AreaNotesList(
    viewModel: AreaNoteListViewModel,
    areaNotes: List<AreaNote>
) {
    // remember keeps one adapter instance, so the adapter given to the view in factory is the same
    // one that update later feeds. Without it, each recomposition would build a new adapter that
    // the view never shows.
    var areaNoteListAdapter by remember { mutableStateOf(AreaNoteListAdapter(viewModel)) }

    // factory runs only when the view is created, while update runs after that and again on
    // recomposition, so new notes reach the existing view through update.
    AndroidView(
        factory = { context: Context ->
            createAreaNotesRecyclerView(areaNoteListAdapter, context)
        },
        modifier = Modifier.fillMaxWidth(),
        update = { recyclerView ->
            updateAreaNotesRecyclerView(areaNotes, areaNoteListAdapter, recyclerView)
        }
    )
}

private fun createAreaNotesRecyclerView(
    areaNotesListAdapter: AreaNoteListAdapter,
    context: Context
): RecyclerView {
    val recyclerView = RecyclerView(context, null)
    recyclerView.apply {
        adapter = areaNotesListAdapter
        layoutManager = LinearLayoutManager(context)
        // add some padding so the final item has room for the floating action button
        setPaddingRelative(0, 0, 0, 97f.dpToPx())
        // Lets rows scroll through the bottom padding instead of being clipped at its edge.
        clipToPadding = false
    }
    // The observer captures this recyclerView, so its scroll reactions apply to the view created
    // here.
    areaNotesListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            handleItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Any insertion scrolls to the top, whatever positionStart is.
            recyclerView.scrollToPosition(0)
        }

        private fun handleItemMoved(fromPosition: Int, toPosition: Int) {
            // The cast relies on the LinearLayoutManager set above; a different layout manager
            // would throw here. The Boolean result is not used.
            handleItemMoved(recyclerView.layoutManager as LinearLayoutManager, fromPosition, toPosition)
        }
    })

    // Attaches the adapter's itemTouchHelper to the same view that displays the adapter.
    areaNotesListAdapter.itemTouchHelper.attachToRecyclerView(recyclerView)
    return recyclerView
}

private fun updateAreaNotesRecyclerView(
    areaNotes: List<AreaNote>,
    areaNotesListAdapter: AreaNoteListAdapter,
    recyclerView: RecyclerView
) {
    areaNotesListAdapter.submitList(areaNotes)
}

/**
 * The offset is the row's own top edge inside the list. For example, a decorated top of 40px with
 * an 8px top decoration gives an offset of 32, so the row stays where it is. A row that is not
 * laid out gets offset 0 and is scrolled to the top.
 */
private fun scrollToPositionWithCalculatedOffset(layoutManager: LinearLayoutManager, position: Int) {
    val view = layoutManager.findViewByPosition(position)
    val offset = if (view == null) 0 else {
        (layoutManager.getDecoratedTop(view) - layoutManager.getTopDecorationHeight(view))
    }
    layoutManager.scrollToPositionWithOffset(position, offset)
}

// Keeps the first visible item in place when it takes part in a move; returns true when nothing was scrolled
private fun handleItemMoved(
    layoutManager: LinearLayoutManager,
    fromPosition: Int,
    toPosition: Int
): Boolean {
    // With the first visible position at 3, a move from 3 to 7 or from 5 to 3 gives target 3. A
    // move from 5 to 9 gives NO_POSITION.
    val targetPosition = layoutManager.run {
        val firstVisibleItem = findFirstVisibleItemPosition()

        if (fromPosition == firstVisibleItem) {
            fromPosition
        } else {
            if (toPosition == firstVisibleItem) toPosition else RecyclerView.NO_POSITION
        }
    }

    // Neither end of the move is the first visible row, so nothing is scrolled.
    if (targetPosition == RecyclerView.NO_POSITION) return true

    scrollToPositionWithCalculatedOffset(layoutManager, targetPosition)
    return false
}

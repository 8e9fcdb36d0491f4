/*
 * Chooses the top app bar for a screen that has search. In search mode it shows a search bar
 * driven by the caller's text and callbacks, and otherwise the regular titled bar. The search
 * state lives with the caller; this function only forwards values and change callbacks, so
 * flipping isSearchMode swaps the bars on the next recomposition.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.annotation.StringRes
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

@Composable
private fun AppDrawerSearchTopBarContent(
    isSearchMode: Boolean,
    onSearchModeChanged: (Boolean) -> Unit,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearText: () -> Unit,
    searchContent: @Composable (() -> Unit)?,
    searchPlaceholderText: String,
    @StringRes titleResourceId: Int,
    toolbarActions: @Composable (() -> Unit)?,
    navigationIconContent: NavigationIconContent?,
    drawerState: DrawerState,
    scope: CoroutineScope,
    drawerViewModel: DrawerViewModel,
) {
    // In search mode the title, toolbar actions and navigation icon are not shown, and
    // searchContent becomes the search bar's note builder.
    if (isSearchMode) {
        SearchTopAppBar(
            onSearchModeChanged = onSearchModeChanged,
            searchText = searchText,
            onSearchTextChanged = onSearchTextChanged,
            onClearText = onClearText,
            searchNoteBuilder = searchContent,
            searchPlaceholderText = searchPlaceholderText,
        )
    } else {
        // The navigation icon receives the drawer state and scope, plus the view model's
        // leave-mode availability flag. A null icon content leaves the slot empty.
        AppTopAppBar(
            navigationIcon = {
                navigationIconContent?.invoke(drawerState, scope, drawerViewModel.isLeaveModeAvailable)
            },
            titleResourceId = titleResourceId,
            actions = toolbarActions,
        )
    }
}

/*
 * Builds the Material 3 Scaffold that sits inside the navigation drawer, filling its top bar,
 * bottom bar, snackbar host, floating action button and padded body from one set of parameters.
 * Search state arrives as plain values with change callbacks, so the caller owns it and this code
 * only forwards it to the top bar. The same drawerViewModel goes to the top bar, the bottom bar
 * and the body. The top bar also gets drawerState and scope. fabState is handed both to the FAB
 * and to the body, so both read and write one shared expanded value. The file opts in to
 * experimental Material 3 API because TopAppBarScrollBehavior needs it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.scaffold

import androidx.annotation.StringRes
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import kotlinx.coroutines.CoroutineScope

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

/**
 * Returns a lambda rather than drawing directly, so it can be passed as the drawer's content slot.
 * Each Scaffold slot except the FAB is built by its own factory function from these parameters.
 */
@Composable
internal fun AppDrawerSearchScaffoldContent(
    scrollBehavior: TopAppBarScrollBehavior,
    isSearchMode: Boolean,
    onSearchModeChanged: (Boolean) -> Unit,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearText: () -> Unit,
    searchContent: @Composable () -> Unit,
    searchPlaceholderText: String,
    @StringRes titleResourceId: Int,
    toolbarActions: @Composable () -> Unit,
    navigationIconContent: @Composable (Boolean, (Boolean) -> Unit, () -> Unit) -> Unit,
    drawerState: DrawerState,
    scope: CoroutineScope,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    snackbarHostContent: @Composable (SnackbarHostState) -> Unit,
    snackbarHostState: SnackbarHostState,
    floatingActionButtonContent: @Composable (MutableState<Boolean>) -> Unit,
    fabState: MutableState<Boolean>,
    screenContent: @Composable () -> Unit,
) = @Composable {
    // The nested-scroll connection passes the body's scroll events to scrollBehavior, which is how
    // the top app bar reacts to content scrolling. The FAB slot is wrapped in a lambda here
    // because floatingActionButtonContent takes the state as an argument instead of returning a
    // slot.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = AppDrawerSearchTopBarContent(
            isSearchMode = isSearchMode,
            onSearchModeChanged = onSearchModeChanged,
            searchText = searchText,
            onSearchTextChanged = onSearchTextChanged,
            onClearText = onClearText,
            searchContent = searchContent,
            searchPlaceholderText = searchPlaceholderText,
            titleResourceId = titleResourceId,
            toolbarActions = toolbarActions,
            navigationIconContent = navigationIconContent,
            drawerState = drawerState,
            scope = scope,
            drawerViewModel = drawerViewModel,
        ),
        bottomBar = AppDrawerSearchBottomBarContent(drawerViewModel, screen),
        snackbarHost = AppDrawerSearchSnackbarHostContent(snackbarHostContent, snackbarHostState),
        floatingActionButton = { floatingActionButtonContent(fabState) },
        content = AppDrawerSearchScaffoldInnerContent(drawerViewModel, screenContent, fabState),
    )
}

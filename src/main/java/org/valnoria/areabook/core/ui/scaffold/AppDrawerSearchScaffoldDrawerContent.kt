/*
 * Wraps the scaffolded screen in a modal navigation drawer, so the drawer panel and the scaffold's
 * top bar share one DrawerState and coroutine scope. Every parameter except drawerGesturesEnabled
 * is forwarded unchanged to AppDrawerSearchScaffoldContent, and the lambda that function returns
 * becomes the drawer's content slot. The drawer panel is built from the view model, the current
 * screen, the scope and the drawer state. Like the other builders here, this function returns a
 * composable lambda instead of emitting UI directly.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.scaffold

import androidx.annotation.StringRes
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

/**
 * When the drawer is closed, drawerGesturesEnabled alone decides whether a swipe can open it, so
 * passing false makes the drawer openable only through drawerState.
 */
@Composable
internal fun AppDrawerSearchScaffoldDrawerContent(
    drawerGesturesEnabled: Boolean,
    drawerState: DrawerState,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    scope: CoroutineScope,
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
    snackbarHostContent: @Composable (SnackbarHostState) -> Unit,
    snackbarHostState: SnackbarHostState,
    floatingActionButtonContent: @Composable (MutableState<Boolean>) -> Unit,
    fabState: MutableState<Boolean>,
    screenContent: @Composable () -> Unit,
) = @Composable {

    // drawerState.isOpen is read during composition, so the gesture flag is recomputed when the
    // drawer opens or closes. The scrim keeps the theme's scrim color but replaces its alpha with
    // 0.32, so the dimming does not depend on whatever alpha the theme defines.
    ModalNavigationDrawer(
        drawerContent = AppDrawerSearchDrawerContent(drawerViewModel, screen, scope, drawerState),
        drawerState = drawerState,
        // An open drawer must always be closable by gesture
        gesturesEnabled = drawerGesturesEnabled || drawerState.isOpen,
        scrimColor = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f),
        content = AppDrawerSearchScaffoldContent(
            scrollBehavior = scrollBehavior,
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
            screen = screen,
            snackbarHostContent = snackbarHostContent,
            snackbarHostState = snackbarHostState,
            floatingActionButtonContent = floatingActionButtonContent,
            fabState = fabState,
            screenContent = screenContent
        )
    )
}

/*
 * Wraps a screen's scaffold in a Material 3 modal navigation drawer. The drawer panel and the main
 * area are both built from the same drawer state, view model, screen and coroutine scope, so
 * either side acts on the drawer through one shared DrawerState. The caller's gesture flag is
 * combined with the drawer's open state before it reaches the drawer, and the theme scrim is given
 * a fixed opacity. Every other argument goes unchanged to the main content.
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
 * The slot lambdas may be null and are passed on exactly as received. This level only adds the
 * drawer around them and works out the gesture flag.
 */
@Composable
private fun AppDrawerScaffoldContent(
    drawerGesturesEnabled: Boolean,
    drawerState: DrawerState,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    scope: CoroutineScope,
    scrollBehavior: TopAppBarScrollBehavior,
    topAppBarContent: TopBarContent,
    @StringRes titleResourceId: Int?,
    titleContent: (@Composable () -> Unit)?,
    toolbarActions: @Composable (() -> Unit)?,
    navigationIconContent: NavigationIconContent?,
    snackbarHostContent: @Composable ((snackbarHostState: SnackbarHostState) -> Unit)?,
    snackbarHostState: SnackbarHostState,
    floatingActionButtonContent: (@Composable (state: MutableState<CustomFabState>) -> Unit)?,
    fabState: MutableState<CustomFabState>,
    screenContent: @Composable () -> Unit,
) {
    // Gestures stay active while the drawer is open, even when disabled otherwise
    val gesturesEnabled = drawerGesturesEnabled || drawerState.isOpen
    // The theme scrim is set to 32% opacity, so the content behind an open drawer is dimmed but
    // stays visible.
    val scrimColor = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)

    // The drawer reads drawerState to decide whether it is shown. Because the main content gets
    // the same instance, calls made there move this drawer.
    ModalNavigationDrawer(
        drawerContent = { AppDrawerScaffoldDrawerContent(drawerViewModel, screen, scope, drawerState) },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled,
        scrimColor = scrimColor,
        content = {
            AppDrawerScaffoldMainContent(
                scrollBehavior = scrollBehavior,
                topAppBarContent = topAppBarContent,
                scope = scope,
                drawerState = drawerState,
                titleResourceId = titleResourceId,
                titleContent = titleContent,
                toolbarActions = toolbarActions,
                navigationIconContent = navigationIconContent,
                drawerViewModel = drawerViewModel,
                screen = screen,
                snackbarHostContent = snackbarHostContent,
                snackbarHostState = snackbarHostState,
                floatingActionButtonContent = floatingActionButtonContent,
                fabState = fabState,
                screenContent = screenContent,
            )
        },
    )
}

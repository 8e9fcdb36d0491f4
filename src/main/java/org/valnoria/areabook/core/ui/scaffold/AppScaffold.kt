/*
 * Wraps a screen in a themed Material 3 Scaffold and links the screen to app-wide navigation and
 * view-model actions. Callers supply the screen body and, optionally, a top bar, bottom bar,
 * floating button and snackbar host. On each start the screen reports itself to the shared
 * navigator. Back presses can be intercepted, and the view model's actions are handled alongside
 * the layout.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun AppScaffold(
    viewModel: AppViewModel,
    navigationIconContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit,
    screen: NavigationScreen,
    titleResourceId: Int? = null,
    titleContent: (@Composable () -> Unit)? = null,
    toolbarActions: (@Composable () -> Unit)? = null,
    topAppBarContent: (@Composable () -> Unit)? = null,
    snackbarHostContent: (@Composable (SnackbarHostState) -> Unit)? = null,
    showBackButton: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    bottomBarContent: (@Composable () -> Unit)? = null,
    floatingActionButtonContent: (@Composable () -> Unit)? = null,
) {
    // This fires on each ON_START lifecycle event, not on recomposition, so a screen that comes
    // back to the foreground marks itself as current again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        AppNavigator.navigator.updateCurrentNavigationScreen(screen)
    }

    // Back presses are intercepted only while showBackButton is true. If onBackClick is null, the
    // press is still consumed and nothing happens.
    BackHandler(enabled = showBackButton) {
        onBackClick?.invoke()
    }

    // The remembered state survives recomposition. It reaches only snackbarHostContent, so without
    // that lambda no snackbar appears.
    val snackbarHostState = remember { SnackbarHostState() }

    AppTheme {
        Scaffold(
            topBar = {
                if (topAppBarContent != null) {
                    // A custom top bar replaces the default one entirely, so
                    // navigationIconContent, the title parameters and toolbarActions go unused.
                    topAppBarContent()
                } else {
                    AppTopAppBar(
                        navigationIconContent = navigationIconContent,
                        titleResourceId = titleResourceId,
                        titleContent = titleContent,
                        toolbarActions = toolbarActions,
                    )
                }
            },
            bottomBar = { bottomBarContent?.invoke() },
            floatingActionButton = { floatingActionButtonContent?.invoke() },
            snackbarHost = {
                snackbarHostContent?.invoke(snackbarHostState)
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues)
                    .imePadding()
                ,
                contentAlignment = Alignment.TopStart
            ) {
                screenContent.invoke()
            }
        }
    }

    // This is called outside AppTheme, after the Scaffold, in the same composition.
    HandleViewModelActions(viewModel)
}

/*
 * Lays out one screen in a Material 3 Scaffold using slot lambdas and shared state passed to the
 * constructor; calling the instance inside composition renders it. The top bar comes from a
 * caller-supplied bar when one is given and from AppTopAppBar otherwise. One fabState Boolean is
 * passed to both the floating button slot and the scrim over the content.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.BottomNavContent
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.multifab.MultiFabScrim

/**
 * Nullable lambdas are optional slots that render nothing when null, except topAppBarContent,
 * whose null selects the default bar.
 */
class ScaffoldContentLambda(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val topAppBarContent: (@Composable ((CoroutineScope, DrawerState) -> Unit))?,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val titleResourceId: Int?,
    private val titleContent: (@Composable () -> Unit),
    private val toolbarActions: (@Composable () -> Unit),
    private val navigationIconContent: (@Composable ((DrawerState, CoroutineScope, isLeaveModeAvailable: Boolean) -> Unit))?,
    private val drawerViewModel: DrawerViewModel,
    private val screen: NavigationScreen?,
    private val snackbarHostContent: (@Composable (SnackbarHostState) -> Unit)?,
    private val snackbarHostState: SnackbarHostState,
    private val floatingActionButtonContent: (@Composable (MutableState<Boolean>) -> Unit)?,
    private val fabState: MutableState<Boolean>,
    private val screenContent: @Composable () -> Unit,
) {
    /**
     * As an operator, callers compose this with instance(), so it must run inside a composable
     * context.
     */
    @Composable
    operator fun invoke() {
        // Connects content scrolling to scrollBehavior so the top bar can react to it.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                if (topAppBarContent != null) {
                    // On this path navigationIconContent, titleResourceId, titleContent and
                    // toolbarActions are all unused.
                    topAppBarContent.invoke(scope, drawerState)
                } else {
                    // isLeaveModeAvailable is read from drawerViewModel each time this slot
                    // composes, and a null navigationIconContent leaves the icon slot empty.
                    AppTopAppBar(
                        navigationIconContent = {
                            navigationIconContent?.invoke(
                                drawerState,
                                scope,
                                drawerViewModel.isLeaveModeAvailable
                            )
                        },
                        titleResourceId = titleResourceId,
                        titleContent = titleContent,
                        toolbarActions = toolbarActions,
                    )
                }
            },
            bottomBar = {
                BottomNavContent(drawerViewModel, screen)
            },
            snackbarHost = {
                snackbarHostContent?.invoke(snackbarHostState)
            },
            floatingActionButton = {
                floatingActionButtonContent?.invoke(fabState)
            },
            content = { innerPadding ->
                DialogHandler(viewModel = drawerViewModel)

                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Composed first inside the padded Box, so later children draw above it.
                    screenContent()

                    // Placed after the screen content so it stacks on top of it.
                    MultiFabScrim(fabState = fabState)

                }
            }
        )
    }
}

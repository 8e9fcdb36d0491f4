/*
 * Wraps the drawer-and-bottom-sheet scaffold in a light theme and overlays an intro showcase layer
 * on top of it. One remembered ShowcaseSettings object is published through LocalShowcaseSettings
 * to everything inside the scaffold, and the same object is handed to introShowcaseContent, so
 * both sides share it. Almost every parameter is forwarded unchanged to
 * AppDrawerBottomSheetScaffold. The file-level opt-in covers experimental Material 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.introshowcase.LocalShowcaseSettings
import org.valnoria.areabook.core.ui.introshowcase.ShowcaseSettings
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Parameter skipPartiallyExpandedBottomSheet is forwarded as skipHalfExpanded. By default the
 * sheet has no peek height (0.dp) and a half-expand fraction of 0.35f.
 */
@Composable
fun AppDrawerBottomSheetShowcaseScaffold(
    viewModel: AppViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    navigationIconContent: (@Composable (DrawerState, CoroutineScope, NavigationScreen) -> Unit)?,
    bottomSheetContent: @Composable (SheetStateWithHalfExpand) -> Unit,
    confirmBottomSheetValueChange: (SheetValueWithHalfExpand) -> Boolean,
    skipPartiallyExpandedBottomSheet: Boolean = false,
    sheetPeekHeight: Dp = 0.dp,
    halfExpandFraction: Float = 0.35f,
    introShowcaseContent: @Composable (ShowcaseSettings) -> Unit,
    titleResourceId: Int? = null,
    titleContent: @Composable (() -> Unit)? = null,
    toolbarActions: @Composable (() -> Unit)? = null,
    topAppBarContent: (@Composable (DrawerState, CoroutineScope) -> Unit)? = null,
    floatingActionButtonContent: (@Composable (MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHostContent: (@Composable (SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerBackHandler: (@Composable (DrawerState, CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)? = null,
) {
    // Remember keeps one ShowcaseSettings across recompositions; without it each recomposition
    // would create a fresh instance and drop whatever it holds.
    val showShowcaseSettings = remember {
        ShowcaseSettings()
    }

    // Dark theme is forced off here, whatever the system setting is.
    AppTheme(darkTheme = false) {
        // Provided above the Box, so both the scaffold's descendants and the showcase content read
        // this same instance.
        CompositionLocalProvider(LocalShowcaseSettings provides showShowcaseSettings) {
            // Box stacks its children at the top-left, and later children are drawn above earlier
            // ones.
            Box(contentAlignment = Alignment.TopStart) {
                // The scaffold is emitted first so it sits beneath the showcase layer.
                AppDrawerBottomSheetScaffold(
                    viewModel = viewModel,
                    drawerViewModel = drawerViewModel,
                    screen = screen,
                    screenContent = screenContent,
                    titleResourceId = titleResourceId,
                    titleContent = titleContent,
                    toolbarActions = toolbarActions,
                    bottomSheetContent = bottomSheetContent,
                    confirmBottomSheetValueChange = confirmBottomSheetValueChange,
                    skipHalfExpanded = skipPartiallyExpandedBottomSheet,
                    sheetPeekHeight = sheetPeekHeight,
                    halfExpandFraction = halfExpandFraction,
                    navigationIconContent = navigationIconContent,
                    topAppBarContent = topAppBarContent,
                    floatingActionButtonContent = floatingActionButtonContent,
                    snackbarHostContent = snackbarHostContent,
                    drawerGesturesEnabled = drawerGesturesEnabled,
                    drawerBackHandler = drawerBackHandler,
                    onDrawerMenuStateChanged = onDrawerMenuStateChanged,
                )
                // Emitted last in the Box, so the showcase is drawn over the whole scaffold and
                // receives the shared settings instance directly.
                introShowcaseContent(showShowcaseSettings)
            }
        }
    }
}

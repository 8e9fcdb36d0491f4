/*
 * Wraps the drawer scaffold in a bottom sheet scaffold whose sheet can also stop half expanded.
 * The sheet state is created here first, starting hidden, and is then wrapped in the scaffold
 * state that drives the sheet layout. The sheet's tonal elevation is animated from where the sheet
 * is heading. Nearly every other parameter goes unchanged to AppDrawerScaffold, which draws the
 * screen behind the sheet. The only one adapted on the way is the navigation icon.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.BottomSheetScaffoldWithHalfExpand
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.rememberBottomSheetScaffoldStateWithHalfExpand
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.rememberStandardBottomSheetStateWithHalfExpand
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * The bottom sheet parameters shape the outer scaffold, and the drawer, toolbar, FAB and snackbar
 * parameters are handed to the inner drawer scaffold.
 */
@Composable
fun AppDrawerBottomSheetScaffold(
    viewModel: AppViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    titleResourceId: Int? = null,
    titleContent: (@Composable () -> Unit)? = null,
    toolbarActions: (@Composable () -> Unit)? = null,
    bottomSheetContent: @Composable (SheetStateWithHalfExpand) -> Unit,
    bottomSheetFloatingActionButtonContent: @Composable (() -> Unit)? = null,
    confirmBottomSheetValueChange: (SheetValueWithHalfExpand) -> Boolean,
    skipHalfExpanded: Boolean = true,
    sheetPeekHeight: Dp = 0.dp,
    halfExpandFraction: Float = 0.35f,
    navigationIconContent: (@Composable (DrawerState, CoroutineScope, NavigationScreen) -> Unit)? = null,
    topAppBarContent: (@Composable (DrawerState, CoroutineScope) -> Unit)? = null,
    floatingActionButtonContent: (@Composable (MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHostContent: (@Composable (SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerBackHandler: (@Composable (DrawerState, CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)? = null,
) {
    // skipHiddenState is false so that Hidden, the initial value, stays a valid stop.
    // confirmBottomSheetValueChange can veto any move between sheet values. With the default
    // skipHalfExpanded of true, the half-expanded stop is skipped.
    val sheetState = rememberStandardBottomSheetStateWithHalfExpand(
        initialValue = SheetValueWithHalfExpand.Hidden,
        confirmValueChange = confirmBottomSheetValueChange,
        skipHiddenState = false,
        skipHalfExpanded = skipHalfExpanded,
    )

    val scaffoldState = rememberBottomSheetScaffoldStateWithHalfExpand(
        bottomSheetState = sheetState,
    )

    // Keying on targetValue rather than the settled value starts the 500 ms fade toward 0.dp as
    // soon as the sheet heads for Expanded. Any other target, whether Hidden or half expanded,
    // animates back to 1.dp.
    val sheetTonalElevation: State<Dp> = animateDpAsState(
        targetValue = if (sheetState.targetValue == SheetValueWithHalfExpand.Expanded) 0.dp else 1.dp,
        animationSpec = tween(durationMillis = 500)
    )

    AppTheme {
        BottomSheetScaffoldWithHalfExpand(
            scaffoldState = scaffoldState,
            sheetPeekHeight = sheetPeekHeight,
            halfExpandFraction = halfExpandFraction,
            sheetContainerColor = MaterialTheme.colorScheme.surface,
            sheetTonalElevation = sheetTonalElevation.value,
            sheetContent = {
                Column(Modifier.navigationBarsPadding()) {
                    // scaffoldState.bottomSheetState is the same sheetState built above, so the
                    // content reads and drives the very sheet that confirmBottomSheetValueChange
                    // guards. The navigationBarsPadding on the enclosing Column keeps that content
                    // clear of the system navigation bar.
                    bottomSheetContent(scaffoldState.bottomSheetState)
                }
            },
            floatingActionButton = bottomSheetFloatingActionButtonContent,
        ) {
            // The navigation icon adapter drops the screen argument AppDrawerScaffold supplies and
            // passes this function's own screen instead. A null navigationIconContent stays null
            // through the ?.let.
            AppDrawerScaffold(
                viewModel = viewModel,
                drawerViewModel = drawerViewModel,
                screen = screen,
                screenContent = screenContent,
                customTopBar = topAppBarContent,
                navigationIcon = navigationIconContent?.let { content -> { drawerState, coroutineScope, _ -> content(drawerState, coroutineScope, screen) } },
                titleResId = titleResourceId,
                title = titleContent,
                actions = toolbarActions,
                fab = floatingActionButtonContent,
                snackbarHost = snackbarHostContent,
                drawerGesturesEnabled = drawerGesturesEnabled,
                backHandler = drawerBackHandler,
                onDrawerMenuStateChanged = onDrawerMenuStateChanged,
            )
        }
    }
}

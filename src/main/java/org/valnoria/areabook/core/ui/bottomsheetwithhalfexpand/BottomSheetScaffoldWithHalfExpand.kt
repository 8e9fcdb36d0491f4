@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxBy
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Material Design standard bottom sheet with an additional half expanded state.
 *
 * Standard bottom sheets co-exist with the screen's content and allow for simultaneously viewing
 * and interacting with both regions. They are commonly used to keep a feature or secondary content
 * visible on screen when content in main UI region is frequently scrolled or panned.
 *
 * This component provides a scaffold around a bottom sheet with slots for other bottom sheet
 * specific components like [FloatingActionButton] and [Snackbar].
 *
 * A [BottomSheetScaffoldState] can be created via [rememberBottomSheetScaffoldStateWithHalfExpand].
 *
 * @param sheetContent The content of the bottom sheet.
 * @param modifier The [Modifier] to be applied to this scaffold.
 * @param scaffoldState The state object to be used to control the bottom sheet behavior.
 * @param sheetPeekHeight The height of the bottom sheet when it is collapsed.
 * @param sheetMaxWidth [Dp] that defines what the maximum width the sheet will take.
 * [Dp.Unspecified] will cause the sheet to take the whole width available.
 * @param sheetShape The shape of the bottom sheet.
 * @param sheetContainerColor The color used for the background of the bottom sheet.
 * @param sheetContentColor The preferred color for content inside the bottom sheet.
 * @param sheetTonalElevation The tonal elevation of the bottom sheet.
 * @param sheetShadowElevation The shadow elevation of the bottom sheet.
 * @param sheetDragHandle Optional visual marker to swipe the bottom sheet.
 * @param sheetSwipeEnabled Whether the bottom sheet can be swiped by the user.
 * @param halfExpandFraction The fraction of the layout height the sheet covers when half expanded.
 * @param topBar The top app bar of the screen.
 * @param snackbarHost The composable hosting snackbars shown from the scaffold content.
 * @param floatingActionButton Optional floating action button placed on top of the sheet.
 * @param fabPosition The horizontal position of the floating action button.
 * @param containerColor The color used for the background of this scaffold. Use
 * [Color.Transparent] to have no color.
 * @param contentColor The preferred color for content inside this scaffold.
 * @param content The main screen content.
 */
@Composable
fun BottomSheetScaffoldWithHalfExpand(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldStateWithHalfExpand(),
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Color = BottomSheetDefaults.ContainerColor,
    sheetContentColor: Color = contentColorFor(sheetContainerColor),
    sheetTonalElevation: Dp = BottomSheetDefaults.Elevation,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetDragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    sheetSwipeEnabled: Boolean = true,
    halfExpandFraction: Float = 0.35f,
    topBar: @Composable (() -> Unit)? = null,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable (() -> Unit)? = null,
    fabPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    val density = LocalDensity.current
    val bottomSheetState = scaffoldState.bottomSheetState

    val peekHeightPx = with(density) { sheetPeekHeight.roundToPx() }

    val resolvedSheetContainerColor = sheetContainerColor

    BottomSheetScaffoldLayout(
        modifier = modifier,
        topBar = topBar,
        body = content,
        sheet = { layoutHeight ->
            StandardBottomSheet(
                state = scaffoldState.bottomSheetState,
                calculateAnchors = { sheetSize ->
                    val sheetHeight = sheetSize.height
                    DraggableAnchors {
                        if (!scaffoldState.bottomSheetState.skipPartiallyExpanded) {
                            // The anchor is the sheet's top offset. For a 2000px layout and a
                            // 200px peek, the partially expanded sheet starts at 1800px.
                            SheetValueWithHalfExpand.PartiallyExpanded at (layoutHeight - peekHeightPx).toFloat()
                        }
                        // HalfExpanded is always an anchor. With a 2000px layout and the default
                        // 0.35 ratio it sits at 2000 * 0.65 = 1300px from the top.
                        if (!scaffoldState.bottomSheetState.skipHalfExpanded) {
                            SheetValueWithHalfExpand.HalfExpanded at layoutHeight * (1f - halfExpandFraction)
                        }
                        if (sheetHeight != peekHeightPx) {
                            // Expanded is only added when the sheet is taller or shorter than the
                            // peek height, so a sheet exactly peek-sized has no separate Expanded
                            // stop. Clamping at 0 keeps a sheet taller than the layout from
                            // getting a negative top offset.
                            SheetValueWithHalfExpand.Expanded at maxOf(layoutHeight - sheetHeight, 0).toFloat()
                        }
                        // Hidden is always added, with the sheet's top at the layout's bottom
                        // edge.
                        SheetValueWithHalfExpand.Hidden at layoutHeight.toFloat()
                    }
                },
                peekHeight = sheetPeekHeight,
                sheetMaxWidth = sheetMaxWidth,
                sheetSwipeEnabled = sheetSwipeEnabled,
                shape = sheetShape,
                containerColor = resolvedSheetContainerColor,
                contentColor = sheetContentColor,
                tonalElevation = sheetTonalElevation,
                shadowElevation = sheetShadowElevation,
                dragHandle = sheetDragHandle,
                content = sheetContent,
            )
        },
        snackbarHost = { snackbarHost(scaffoldState.snackbarHostState) },
        fab = floatingActionButton,
        fabPosition = fabPosition,
        sheetPeekHeight = sheetPeekHeight,
        sheetOffset = { scaffoldState.bottomSheetState.requireOffset() },
        bottomSheetState = bottomSheetState,
        halfExpandFraction = halfExpandFraction,
        containerColor = containerColor,
        contentColor = contentColor,
    )
}


/**
 * Create and [remember] a custom [BottomSheetScaffoldState].
 *
 * @param bottomSheetState The state object of the bottom sheet.
 * @param snackbarHostState The state object of the [Snackbar].
 */
@Composable
fun rememberBottomSheetScaffoldStateWithHalfExpand(
    bottomSheetState: SheetStateWithHalfExpand = rememberStandardBottomSheetStateWithHalfExpand(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
): BottomSheetScaffoldState {
    // A new scaffold state is built only when either the sheet state or the snackbar state
    // instance changes.
    return remember(bottomSheetState, snackbarHostState) {
        BottomSheetScaffoldState(
            bottomSheetState = bottomSheetState,
            snackbarHostState = snackbarHostState,
        )
    }
}

@Composable
private fun BottomSheetScaffoldLayout(
    modifier: Modifier,
    topBar: @Composable (() -> Unit)?,
    body: @Composable (PaddingValues) -> Unit,
    sheet: @Composable (layoutHeight: Int) -> Unit,
    snackbarHost: @Composable () -> Unit,
    fab: @Composable (() -> Unit)? = null,
    fabPosition: FabPosition = FabPosition.End,
    sheetPeekHeight: Dp,
    sheetOffset: () -> Float,
    bottomSheetState: SheetStateWithHalfExpand,
    halfExpandFraction: Float,
    containerColor: Color,
    contentColor: Color,
) {
    val density = LocalDensity.current
    // The density is written in a SideEffect so it is applied only after a composition succeeds,
    // and is refreshed whenever the density changes.
    SideEffect {
        bottomSheetState.density = density
    }

    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        // Minimums are dropped so each slot can measure smaller than the scaffold.
        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )

        // The sheet is subcomposed with the full layout height because its anchors are measured
        // from the layout's top. Loose constraints let it be shorter than the layout.
        val sheetPlaceable = subcompose(BottomSheetScaffoldLayoutSlot.Sheet) {
            sheet(layoutHeight)
        }[0].measure(looseConstraints)

        val topBarPlaceable = topBar?.let {
            subcompose(BottomSheetScaffoldLayoutSlot.TopBar) { topBar() }[0].measure(looseConstraints)
        }
        val topBarHeight = topBarPlaceable?.height ?: 0
        // The body gets the height left below the top bar. For example, a 2000px layout with a
        // 64px bar gives 1936px.
        val bodyConstraints = looseConstraints.copy(maxHeight = layoutHeight - topBarHeight)
        val bodyPlaceable = subcompose(BottomSheetScaffoldLayoutSlot.Body) {
            Surface(
                modifier = modifier,
                color = containerColor,
                contentColor = contentColor,
            ) {
                // The bottom padding equals the peek height so the end of the body can scroll
                // clear of the collapsed sheet.
                body(PaddingValues(bottom = sheetPeekHeight))
            }
        }[0].measure(bodyConstraints)

        val fabPlaceables = fab?.let { fabContent ->
            subcompose(BottomSheetScaffoldLayoutSlot.Fab, fabContent).fastMap { it.measure(looseConstraints) }
        }
        // Several FAB children share one position, so the widest and tallest are used. Both are 0
        // when there is no FAB.
        val fabWidth = fabPlaceables?.fastMaxBy { it.width }?.width ?: 0
        val fabHeight = fabPlaceables?.fastMaxBy { it.height }?.height ?: 0

        val snackbarPlaceable =
            subcompose(BottomSheetScaffoldLayoutSlot.Snackbar, snackbarHost)[0].measure(
                looseConstraints,
            )

        layout(layoutWidth, layoutHeight) {
            // The offset is read in the placement block rather than during measurement, so a drag
            // only needs re-placement.
            val sheetOffsetY = sheetOffset().roundToInt()
            // Center the sheet horizontally
            val sheetOffsetX = maxOf(0, (layoutWidth - sheetPlaceable.width) / 2)

            val fabSpacingPx = 16.dp.roundToPx()
            val fabOffsetX =
                when (fabPosition) {
                    FabPosition.Start -> fabSpacingPx
                    // For example, a 1080px layout and a 168px FAB give (1080 - 168) / 2 = 456px.
                    FabPosition.Center -> (layoutWidth - fabWidth) / 2
                    else -> layoutWidth - fabWidth - fabSpacingPx
                }
            // With a low peek height the FAB sits fully above the sheet, otherwise it straddles the sheet edge
            val fabOffsetY =
                if (sheetPeekHeight.toPx() < fabHeight / 2) {
                    // The FAB bottom sits fabSpacingPx above the sheet's top edge.
                    sheetOffsetY - fabHeight - fabSpacingPx
                } else {
                    // Half the FAB overlaps the sheet's top edge.
                    sheetOffsetY - fabHeight / 2
                }

            val snackbarOffsetX = (layoutWidth - snackbarPlaceable.width) / 2
            // In the half expanded state, the larger y wins. With 2000px and a 0.35 ratio, a 100px
            // snackbar gives max(1300, 1900) = 1900.
            val snackbarOffsetY =
                when (bottomSheetState.currentValue) {
                    SheetValueWithHalfExpand.Hidden,
                    SheetValueWithHalfExpand.Expanded,
                        -> layoutHeight - snackbarPlaceable.height
                    SheetValueWithHalfExpand.HalfExpanded -> {
                        val snackbarPlaceablePosition =
                            (1f - halfExpandFraction) * layoutHeight
                        maxOf(
                            snackbarPlaceablePosition.toInt(),
                            layoutHeight - snackbarPlaceable.height,
                        )
                    }

                    SheetValueWithHalfExpand.PartiallyExpanded -> {
                        // The snackbar follows the sheet's current top edge, so it moves with a
                        // drag while partially expanded.
                        sheetOffsetY - snackbarPlaceable.height
                    }
                }

            // Placement order is important for elevation
            bodyPlaceable.placeRelative(0, topBarHeight)
            topBarPlaceable?.placeRelative(0, 0)
            sheetPlaceable.placeRelative(sheetOffsetX, sheetOffsetY)
            fabPlaceables?.forEach { it.placeRelative(fabOffsetX, fabOffsetY) }
            // Placed last so the snackbar draws above the sheet and the FAB.
            snackbarPlaceable.placeRelative(snackbarOffsetX, snackbarOffsetY)
        }
    }
}

@Composable
private fun StandardBottomSheet(
    state: SheetStateWithHalfExpand,
    calculateAnchors: (sheetSize: IntSize) -> DraggableAnchors<SheetValueWithHalfExpand>,
    peekHeight: Dp,
    sheetMaxWidth: Dp,
    sheetSwipeEnabled: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    dragHandle: @Composable (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val orientation = Orientation.Vertical

    // Keyed on the draggable state, so a new connection is built only when that state object
    // changes. settle suspends, so flings are handed to a coroutine.
    val bottomSheetNestedScrollConnection = remember(state.anchoredDraggableState) {
        ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
            sheetState = state,
            orientation = orientation,
            onFling = { coroutineScope.launch { state.settle(it) } },
        )
    }

    // widthIn comes before fillMaxWidth so the width is capped at sheetMaxWidth. requiredHeightIn
    // keeps the sheet at least peekHeight tall even with smaller content. nestedScroll comes
    // before anchoredDraggable so scrollable content inside the sheet hands leftover drags and
    // flings to the sheet. Anchors are recomputed on every size change.
    Surface(
        modifier = Modifier
            .widthIn(max = sheetMaxWidth)
            .fillMaxWidth()
            .requiredHeightIn(min = peekHeight)
            .nestedScroll(
                connection = bottomSheetNestedScrollConnection,
                dispatcher = null,
            )
            .anchoredDraggable(
                state = state.anchoredDraggableState,
                orientation = orientation,
                enabled = sheetSwipeEnabled,
            )
            .onSizeChanged { layoutSize ->
                val newAnchors = calculateAnchors(layoutSize)
                // Fall back to the half expanded state when the current target has no anchor
                val newTarget =
                    when (state.anchoredDraggableState.targetValue) {
                        SheetValueWithHalfExpand.Hidden -> SheetValueWithHalfExpand.Hidden
                        SheetValueWithHalfExpand.HalfExpanded -> SheetValueWithHalfExpand.HalfExpanded
                        SheetValueWithHalfExpand.PartiallyExpanded ->
                            if (!state.skipPartiallyExpanded &&
                                newAnchors.hasPositionFor(SheetValueWithHalfExpand.PartiallyExpanded)
                            ) {
                                SheetValueWithHalfExpand.PartiallyExpanded
                            } else {
                                SheetValueWithHalfExpand.HalfExpanded
                            }
                        SheetValueWithHalfExpand.Expanded ->
                            if (newAnchors.hasPositionFor(SheetValueWithHalfExpand.Expanded)) {
                                SheetValueWithHalfExpand.Expanded
                            } else {
                                SheetValueWithHalfExpand.HalfExpanded
                            }
                    }
                // New anchors and the resolved target are applied together, so the sheet settles
                // on a value that exists in the new anchor set.
                state.anchoredDraggableState.updateAnchors(newAnchors, newTarget)
            },
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        Column(Modifier.fillMaxWidth()) {
            if (dragHandle != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true) {
                            // Accessibility actions are exposed only when swiping is allowed.
                            // Expanded offers collapse to the partially expanded state, and every
                            // other value offers expand. Returning true reports the action as
                            // handled while the animation runs on.
                            if (sheetSwipeEnabled) {
                                if (state.currentValue == SheetValueWithHalfExpand.Expanded) {
                                    collapse {
                                        coroutineScope.launch { state.partialExpand() }
                                        true
                                    }
                                } else {
                                    expand {
                                        coroutineScope.launch { state.expand() }
                                        true
                                    }
                                }
                            }
                        },
                ) {
                    dragHandle()
                }
            }
            content()
        }
    }
}

/**
 * Each slot needs its own subcompose key so each slot's content is kept separately between
 * measures.
 */
private enum class BottomSheetScaffoldLayoutSlot { TopBar, Body, Fab, Snackbar, Sheet }

/**
 * Create and [remember] a [SheetStateWithHalfExpand] for the standard bottom sheet component.
 *
 * @param initialValue The initial value of the state.
 * @param confirmValueChange Optional callback invoked to confirm or veto a pending state change.
 * @param skipHiddenState Whether to skip the hidden state of the sheet.
 * @param skipPartiallyExpanded Whether the partially expanded state should be skipped.
 */
@Composable
fun rememberStandardBottomSheetStateWithHalfExpand(
    initialValue: SheetValueWithHalfExpand = SheetValueWithHalfExpand.Hidden,
    confirmValueChange: (SheetValueWithHalfExpand) -> Boolean = { true },
    skipHiddenState: Boolean = true,
    skipPartiallyExpanded: Boolean = false,
    skipHalfExpanded: Boolean = false,
): SheetStateWithHalfExpand {
    return rememberSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        skipHalfExpanded = skipHalfExpanded,
        confirmValueChange = confirmValueChange,
        initialValue = initialValue,
        skipHiddenState = skipHiddenState,
    )
}

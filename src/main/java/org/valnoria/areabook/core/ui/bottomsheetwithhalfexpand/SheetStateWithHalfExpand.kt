package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity

/**
 * The resting positions of a bottom sheet that can also stop half way up the screen.
 */
enum class SheetValueWithHalfExpand {
    Hidden,
    Expanded,
    HalfExpanded,
    PartiallyExpanded,
}

/**
 * State of a [BottomSheetScaffoldWithHalfExpand] sheet: where it rests and where it is heading, and
 * the suspend calls that move it. Moves to a value without an anchor (a skipped state) do nothing.
 */
@Stable
class SheetStateWithHalfExpand(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValueWithHalfExpand = SheetValueWithHalfExpand.Hidden,
    val confirmValueChange: (SheetValueWithHalfExpand) -> Boolean = { true },
    val skipHiddenState: Boolean = false,
    val skipHalfExpanded: Boolean = false,
) {
    init {
        if (skipPartiallyExpanded) {
            require(initialValue != SheetValueWithHalfExpand.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true."
            }
        }
        if (skipHiddenState) {
            require(initialValue != SheetValueWithHalfExpand.Hidden) {
                "The initial value must not be set to Hidden if skipHiddenState is set to true."
            }
        }
    }

    /** Set by the scaffold so the sheet can convert thresholds to pixels. */
    var density: Density? = null

    /**
     * [confirmValueChange] hears of a change the sheet makes (a drag, a show, a hide); anchors laid out
     * again around the value the sheet already rests at are no change.
     */
    val anchoredDraggableState: AnchoredDraggableState<SheetValueWithHalfExpand> =
        AnchoredDraggableState(initialValue) { it == this.anchoredDraggableState.currentValue || confirmValueChange(it) }

    val currentValue: SheetValueWithHalfExpand get() = anchoredDraggableState.currentValue

    val targetValue: SheetValueWithHalfExpand get() = anchoredDraggableState.targetValue

    val isVisible: Boolean get() = anchoredDraggableState.currentValue != SheetValueWithHalfExpand.Hidden

    /** The sheet's top offset in pixels; throws before the sheet has been laid out. */
    fun requireOffset(): Float = anchoredDraggableState.requireOffset()

    suspend fun expand() = animateTo(SheetValueWithHalfExpand.Expanded)

    suspend fun halfExpand() = animateTo(SheetValueWithHalfExpand.HalfExpanded)

    suspend fun partialExpand() = animateTo(SheetValueWithHalfExpand.PartiallyExpanded)

    /** Shows the sheet at its first stop: partially expanded if that exists, else half, else expanded. */
    suspend fun show() = animateTo(
        when {
            !skipPartiallyExpanded -> SheetValueWithHalfExpand.PartiallyExpanded
            !skipHalfExpanded -> SheetValueWithHalfExpand.HalfExpanded
            else -> SheetValueWithHalfExpand.Expanded
        }
    )

    suspend fun hide() {
        check(!skipHiddenState) { "Attempted to animate to hidden when skipHiddenState was enabled." }
        animateTo(SheetValueWithHalfExpand.Hidden)
    }

    suspend fun snapTo(targetValue: SheetValueWithHalfExpand) = anchoredDraggableState.snapTo(targetValue)

    /** Settles at the anchor the release velocity points to. */
    suspend fun settle(velocity: Float) {
        anchoredDraggableState.settle(velocity)
    }

    private suspend fun animateTo(targetValue: SheetValueWithHalfExpand) {
        if (anchoredDraggableState.anchors.hasPositionFor(targetValue)) {
            anchoredDraggableState.animateTo(targetValue)
        }
    }

    companion object {
        /** Keeps the sheet's settled value across configuration changes. */
        fun Saver(
            skipPartiallyExpanded: Boolean,
            confirmValueChange: (SheetValueWithHalfExpand) -> Boolean,
            skipHiddenState: Boolean,
            skipHalfExpanded: Boolean,
        ) = Saver<SheetStateWithHalfExpand, SheetValueWithHalfExpand>(
            save = { it.currentValue },
            restore = { SheetStateWithHalfExpand(skipPartiallyExpanded, it, confirmValueChange, skipHiddenState, skipHalfExpanded) },
        )
    }
}

/**
 * The scaffold's state: its sheet and the host of its snackbars.
 */
@Stable
class BottomSheetScaffoldState(
    val bottomSheetState: SheetStateWithHalfExpand,
    val snackbarHostState: SnackbarHostState,
)

@Composable
internal fun rememberSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValueWithHalfExpand) -> Boolean = { true },
    initialValue: SheetValueWithHalfExpand = SheetValueWithHalfExpand.Hidden,
    skipHiddenState: Boolean = false,
    skipHalfExpanded: Boolean = false,
): SheetStateWithHalfExpand = rememberSaveable(
    skipPartiallyExpanded, confirmValueChange, skipHiddenState, skipHalfExpanded,
    saver = SheetStateWithHalfExpand.Saver(skipPartiallyExpanded, confirmValueChange, skipHiddenState, skipHalfExpanded),
) {
    SheetStateWithHalfExpand(skipPartiallyExpanded, initialValue, confirmValueChange, skipHiddenState, skipHalfExpanded)
}

/**
 * Lets content scrolled inside the sheet drag the sheet first: scrolling up raises the sheet
 * until it is expanded, and scrolling down past the content's top lowers it; a fling settles it.
 */
internal fun ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
    sheetState: SheetStateWithHalfExpand,
    orientation: Orientation,
    onFling: (velocity: Float) -> Unit,
): NestedScrollConnection = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.toFloat()
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            sheetState.anchoredDraggableState.dispatchRawDelta(delta).toOffset()
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.UserInput) {
            sheetState.anchoredDraggableState.dispatchRawDelta(available.toFloat()).toOffset()
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val toFling = available.toFloat()
        val currentOffset = sheetState.requireOffset()
        val minAnchor = sheetState.anchoredDraggableState.anchors.minPosition()
        return if (toFling < 0 && currentOffset > minAnchor) {
            onFling(toFling)
            // the sheet takes the whole fling while it is moving up
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        onFling(available.toFloat())
        return available
    }

    private fun Float.toOffset(): Offset = Offset(
        x = if (orientation == Orientation.Horizontal) this else 0f,
        y = if (orientation == Orientation.Vertical) this else 0f,
    )

    @JvmName("velocityToFloat")
    private fun Velocity.toFloat() = if (orientation == Orientation.Horizontal) x else y

    private fun Offset.toFloat(): Float = if (orientation == Orientation.Horizontal) x else y
}

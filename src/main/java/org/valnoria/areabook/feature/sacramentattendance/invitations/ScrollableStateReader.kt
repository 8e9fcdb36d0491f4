package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/**
 * Reads a value from a scroll state: a [LazyListState] for variant 0, else the current page of a [PagerState].
 */
class ScrollableStateReader(
    val state: ScrollableState,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The state's type must match the variant, or the cast throws here. For a PagerState the
        // result is its current page index.
        return when (variant) {
            0 -> listStateScrollValue(state as LazyListState)
            else -> (state as PagerState).currentPage
        }
    }
}

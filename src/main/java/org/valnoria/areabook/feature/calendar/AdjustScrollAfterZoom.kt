/*
 * Scrolls the given ScrollState by a signed pixel delta, suspending until scrollBy completes.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

internal suspend fun adjustScrollAfterZoom(
    scrollState: ScrollState,
    changeInScroll: Float,
) {
    scrollState.scrollBy(changeInScroll)
}

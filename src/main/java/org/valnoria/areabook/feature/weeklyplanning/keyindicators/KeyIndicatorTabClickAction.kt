/*
 * Wraps a coroutine scope and pager state as a no-argument function for tab clicks; variant 0
 * calls the first tab's handler and any other value calls the second's.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Tab click handler; variant picks which tab's handler runs.
class KeyIndicatorTabClickAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> onFirstKeyIndicatorTabClick(scope, pagerState)
            else -> onSecondKeyIndicatorTabClick(scope, pagerState)
        }
    }
}

/*
 * Renders the frequency tabs for a pager of key indicator pages, in the order daily, weekly,
 * monthly. Each tab's page comes from its frequency's position in frequencyTypes. Tapping a tab
 * animates the shared pagerState to that page inside coroutineScope, because animateScrollToPage
 * suspends. The list order must therefore match the pager's page order.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.feature.weeklyplanning.R

internal class KeyIndicatorTabsContent(
    private val frequencyTypes: List<KeyIndicatorFrequency>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        // The daily tab appears only when DAILY is listed, and it is tied to page 0 rather than to
        // its index in the list.
        if (frequencyTypes.contains(KeyIndicatorFrequency.DAILY)) {
            Tab(
                selected = pagerState.currentPage == 0,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(0) } },
                text = { Text(text = stringResource(R.string.daily)) }
            )
        }

        // The weekly tab's page depends on whether a daily tab precedes it
        val weeklyIndex = frequencyTypes.indexOf(KeyIndicatorFrequency.WEEKLY)
        // This tab is emitted without checking the list; with [DAILY, WEEKLY, MONTHLY],
        // weeklyIndex is 1.
        Tab(
            selected = pagerState.currentPage == weeklyIndex,
            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(weeklyIndex) } },
            text = { Text(text = stringResource(R.string.weekly)) }
        )

        if (frequencyTypes.contains(KeyIndicatorFrequency.MONTHLY)) {
            // With [DAILY, WEEKLY, MONTHLY] this is 2, and with [WEEKLY, MONTHLY] it is 1.
            val monthlyIndex = frequencyTypes.indexOf(KeyIndicatorFrequency.MONTHLY)
            Tab(
                selected = pagerState.currentPage == monthlyIndex,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(monthlyIndex) } },
                text = { Text(text = stringResource(R.string.monthly)) }
            )
        }
    }
}

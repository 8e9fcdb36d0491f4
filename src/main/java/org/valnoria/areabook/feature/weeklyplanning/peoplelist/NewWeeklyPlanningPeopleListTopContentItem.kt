/*
 * Wraps a plain composable slot as a lazy list item so that it can be placed in a lazy list.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun NewWeeklyPlanningPeopleListTopContentItem(
    topContent: @Composable () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    topContent()
}

/*
 * Draws the shared spacer divider between rows of the weekly-planning people list, and can be
 * called only inside a lazy list item scope.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider

@Composable
fun LazyItemScope.WeeklyPlanningPeopleListDivider() {
    AbpSpacerDivider()
}

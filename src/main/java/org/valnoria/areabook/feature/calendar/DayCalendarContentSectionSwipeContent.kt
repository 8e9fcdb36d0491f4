/*
 * Builds the content lambda for a swipeable box in the day calendar's content section. The lambda
 * shows CalendarTopBarContent with the localized daily-planning-ideas label, the given subtitle
 * and a lightbulb icon.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon

/**
 * The subtitle is captured once, when the lambda is built. The two anchor flags arrive on each
 * composition: isAnchoredStart goes straight to CalendarTopBarContent, while isAnchoredEnd only
 * sets the icon padding.
 */
internal fun dayCalendarContentSectionSwipeContent(subtitle: String): @Composable BoxScope.(isAnchoredStart: Boolean, isAnchoredEnd: Boolean) -> Unit =
    { isAnchoredStart: Boolean, isAnchoredEnd: Boolean ->
        val dailyPlanningLabel = stringResource(R.string.daily_planning_ideas)

        CalendarTopBarContent(
            dailyPlanningLabel,
            isAnchoredStart,
            Modifier,
            subtitle,
            {
                // The icon's start padding shrinks from 16dp to 12dp while anchored at the end.
                SuggestionLightbulbIcon(
                    modifier = Modifier
                        .padding(start = if (isAnchoredEnd) 12.dp else 16.dp)
                )
            },
        )
    }

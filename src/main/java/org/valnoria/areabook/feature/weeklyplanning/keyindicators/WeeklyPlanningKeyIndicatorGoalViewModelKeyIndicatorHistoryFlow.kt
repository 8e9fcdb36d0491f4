/*
 * Turns stored key indicator values into history display rows.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.database.entities.KeyIndicatorValue

/**
 * Goal and actual are copied unchanged. Each date from getDateRange is formatted without its year,
 * so label count and order follow that range. An empty history gives an empty list.
 */
private fun keyIndicatorHistory(
    history: List<KeyIndicatorValue>,
): List<KeyIndicatorHistoryDisplay> =
    history.map { keyIndicator ->
        KeyIndicatorHistoryDisplay(
            goal = keyIndicator.goal,
            actual = keyIndicator.actual,
            dateRangeLabels =
                keyIndicator
                    .getDateRange()
                    .map { date ->
                        date.formatDateNoYear(applicationContext)
                    },
        )
    }

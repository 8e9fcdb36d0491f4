/*
 * Passes chart value selections to the view model, together with the summary and the history
 * list's size, and does nothing when the selection is cleared.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class KeyIndicatorHistoryChartListener(
    internal val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    internal val keyIndicatorSummary: KeyIndicatorSummary,
    internal val keyIndicatorHistory: List<KeyIndicatorHistoryDisplay>,
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null entry falls back to x = 0, and toInt truncates toward zero, so x = 2.7 is
        // reported as 2.
        val x = e?.x ?: 0.0f

        viewModel.onHistoryChartValueSelected(x.toInt(), keyIndicatorSummary, keyIndicatorHistory.size)
    }

    /**
     * Clearing the selection calls nothing, so view model state is left as it was.
     */
    override fun onNothingSelected() {
    }
}

/*
 * Declares the state and binding calls of the insight screen view. It holds the chosen zone,
 * district, area and key indicator, and binds the indicator's title, color, summary numbers, chart
 * and spinner.
 */
package org.valnoria.areabook.view.leader.insights.insight

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.view.BaseErrorView

interface InsightView : BaseErrorView {

    var selectedZone: String?
    var selectedDistrict: String?
    var selectedArea: String?
    var keyIndicatorSpinnerPosition: Int
    /**
     * Frequency and id, together with the location fields, form the query state that callers read
     * back.
     */
    var keyIndicatorFrequency: KeyIndicatorFrequency
    var keyIndicatorId: Long

    fun bindKeyIndicatorTitle(keyIndicatorFrequencyName: String)
    fun bindKeyIndicatorColor(keyIndicatorColorResourceId: Int)
    /**
     * Each element is a pair of Long values; the view decides how each pair is shown.
     */
    fun bindKeyIndicatorSummaryNumbers(summaryNumbers: List<Pair<Long, Long>>)
    fun setKeyIndicatorSpinnerListener()
    fun bindKeyIndicatorChart(history: List<KeyIndicatorHistoryDisplay>, keyIndicatorColorResourceId: Int)
    fun populateKeyIndicatorSpinner(keyIndicators: List<String>)
    /**
     * Redraws the spinner after populateKeyIndicatorSpinner has filled it.
     */
    fun refreshKeyIndicatorSpinner()

}

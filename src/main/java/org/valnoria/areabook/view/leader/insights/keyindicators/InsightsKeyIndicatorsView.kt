/*
 * Contract the presenter reads filters from and pushes results into. Frequency and the nullable
 * zone, district and area shape the query, and bindKeyIndicators receives the loaded summaries.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.view.BaseErrorView

interface InsightsKeyIndicatorsView : BaseErrorView {

    fun bindKeyIndicators(keyIndicators: List<KeyIndicatorSummary>)

    val keyIndicatorFrequency: KeyIndicatorFrequency

    val selectedArea: String?

    val selectedDistrict: String?

    val selectedZone: String?
}

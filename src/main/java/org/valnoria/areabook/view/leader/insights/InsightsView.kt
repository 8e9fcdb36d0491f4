/*
 * View contract that the insights presenter drives for key indicators, the carousel dot, the
 * header title and the referred-people count.
 */
package org.valnoria.areabook.view.leader.insights

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.view.BaseErrorView

interface InsightsView : BaseErrorView {
    fun bindReferredPeopleCount(referredPeopleCount: Int)

    fun updateKeyIndicators(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)

    fun updateSelectedKeyIndicatorCarouselDot(frequency: KeyIndicatorFrequency)

    fun updateKeyIndicatorHeaderTitle(title: String)
}

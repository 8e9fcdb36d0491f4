/*
 * Defines what the presenter needs from the fragment: the frequency to load, a way to bind
 * summaries, and the error display from BaseErrorView.
 */
package org.valnoria.areabook.view.home.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.view.BaseErrorView

interface HomeKeyIndicatorsView : BaseErrorView {
    val keyIndicatorFrequency: KeyIndicatorFrequency
    fun bindKeyIndicators(keyIndicators: List<KeyIndicatorSummary>)
}

/*
 * Navigation callback the presenter uses to open key-indicator details for an optional id and a
 * frequency.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

interface InsightsKeyIndicatorsRouter {
    fun moveToKeyIndicators(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency)
}

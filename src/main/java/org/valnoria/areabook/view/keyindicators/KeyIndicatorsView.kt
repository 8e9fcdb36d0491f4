/*
 * Declares what a key indicators screen must show or hide for a presenter: summaries, an empty
 * state, info text, per-indicator details, goal updates and a goal change error. It exposes the
 * date and frequency that the presenter works with.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.view.BaseErrorView

interface KeyIndicatorsView : BaseErrorView {
    val selectedDate: LocalDate
    val keyIndicatorFrequency: KeyIndicatorFrequency
    /**
     * newGoal is nullable, so an indicator can be updated to have no goal.
     */
    fun updateKiGoal(keyIndicatorId: Long, newGoal: Long?)
    fun showKiSummaries(summaries: List<KeyIndicatorSummary>)
    fun hideKeyIndicatorSummaries()
    fun showNoKeyIndicators()
    fun hideNoKeyIndicators()
    fun showKeyIndicatorSummaries()
    fun clearOpenedKiSectionTag()
    fun showKeyIndicatorInfo(keyIndicatorInfoTitle: String, keyIndicatorInfoBody: String)
    fun showKiDetails(keyIndicatorId: Long, details: KeyIndicatorDetails)
    fun showGoalChangeError()
}

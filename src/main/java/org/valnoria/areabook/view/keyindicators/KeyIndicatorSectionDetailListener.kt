/*
 * Callbacks from KeyIndicatorSectionCollapsibleLayout to its host, one for each user action in a
 * section. For goal, plans and chart callbacks, the layout has already null-checked the listener
 * and the summary.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface KeyIndicatorSectionDetailListener {
    fun onKeyIndicatorAddPlansClick(keyIndicatorId: Long)
    fun onGoalDecrementClick(keyIndicatorId: Long, date: LocalDate)
    fun onGoalIncrementClick(keyIndicatorId: Long, date: LocalDate)
    fun onHistoryChartValueSelected(indexOfSelectedChartItem: Int, keyIndicatorId: Long)
    fun onKeyIndicatorPersonClick(person: PersonFullNameAndStatusContainer)
    /**
     * Receives the details' ki id, not the summary's keyIndicatorId.
     */
    fun onKeyIndicatorEditPotentialsClick(keyIndicatorTypeId: Long, date: LocalDate)
    fun onKeyIndicatorActualInfoClick(
        keyIndicatorInfoTitle: String?,
        keyIndicatorInfoBody: String?,
        keyIndicatorId: Long?
    )
    fun onGoalTrainingClick(keyIndicatorId: Long)
}

/*
 * Lists the navigation a key indicators screen can ask for on top of date navigation, plus two
 * values the screen starts with.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.date.navigation.DateNavigationRouter

interface KeyIndicatorsRouter : DateNavigationRouter {
    val selectedKeyIndicatorIntentParam: Long
    /**
     * Nullable, so a caller must handle having no starting frequency.
     */
    val initialKeyIndicatorFrequencyIntentParam: KeyIndicatorFrequency?
    fun moveToAddGoal()
    /**
     * timePeriodsInPast is passed on to the history screen together with the indicator id and
     * frequency.
     */
    fun moveToKeyIndicatorHistoryDetails(keyIndicatorId: Long, keyIndicatorFrequency: KeyIndicatorFrequency, timePeriodsInPast: Int)
    fun moveToEditPotentials(keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency)
    fun moveToKeyIndicatorTrainingPage()
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
}

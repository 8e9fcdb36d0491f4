/*
 * A no-argument click callback that carries monthlyBaptizedEnrolledToggle, a model and a summary.
 * It passes all three unchanged to onFirstKeyIndicatorClicked when classId is 0, and to
 * onSecondKeyIndicatorClicked for any other value.
 */
package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class NewPeopleKeyIndicatorsItemLambda1(
    private val monthlyBaptizedEnrolledToggle: Boolean,
    private val model: HomeViewModel,
    private val summary: KeyIndicatorSummary,
    private val classId: Int,
) : () -> Unit {

    // classId selects which of the shared click handlers this instance forwards to
    override fun invoke() {
        when (classId) {
            0 -> NewPeopleKeyIndicatorsItem.onFirstKeyIndicatorClicked(monthlyBaptizedEnrolledToggle, model, summary)
            else -> NewPeopleKeyIndicatorsItem.onSecondKeyIndicatorClicked(monthlyBaptizedEnrolledToggle, model, summary)
        }
    }
}

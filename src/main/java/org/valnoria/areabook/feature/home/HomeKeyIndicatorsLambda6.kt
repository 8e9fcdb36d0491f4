/*
 * A no-argument click callback that holds a model and summary and forwards both to one of three
 * handlers picked by classId.
 */
package org.valnoria.areabook.feature.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class HomeKeyIndicatorsLambda6(
    private val model: HomeViewModel,
    private val summary: KeyIndicatorSummary,
    private val classId: Int,
) : () -> Unit {

    // classId selects which of the shared click handlers this instance forwards to
    override fun invoke() {
        when (classId) {
            0 -> keyIndicatorClick(model, summary)
            // This is the same companion function the baptized card's own click uses, so a null
            // keyIndicatorId throws here too.
            1 -> BaptizedAndConfirmedKeyIndicatorsItem.onKeyIndicatorClicked(model, summary)
            else -> NewPeopleKeyIndicatorsItem.onKeyIndicatorClicked(model, summary)
        }
    }
}

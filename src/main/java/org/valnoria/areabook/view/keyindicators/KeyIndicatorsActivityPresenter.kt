/*
 * Drives the key indicators screen's date navigation: inside doAsync it asks KeyIndicatorService
 * for the earliest and latest key indicator dates of the view's current frequency, then passes
 * both to the view, or has the view show an error if the lookup fails. setView must run before any
 * other method, since every method goes through the attached view.
 */
package org.valnoria.areabook.view.keyindicators

import javax.inject.Inject
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class KeyIndicatorsActivityPresenter @Inject constructor (
    private val keyIndicatorService: KeyIndicatorService
) : BasePresenter<KeyIndicatorsActivityView>() {

    /**
     * Unset until setView runs; reading it before then throws.
     */
    private lateinit var keyIndicatorsActivityView: KeyIndicatorsActivityView

    override fun setView(view: KeyIndicatorsActivityView) {
        keyIndicatorsActivityView = view
    }

    fun findKeyIndicatorMinAndMaxDates() {
        doAsync {
            val minAndMaxDates = keyIndicatorsActivityView.keyIndicatorFrequency.let { frequency ->
                val minDate = keyIndicatorService.getMinKeyIndicatorDate(frequency)
                val maxDate = keyIndicatorService.getMaxKeyIndicatorDate(frequency)
                MinAndMaxDates(minDate, maxDate)
            }
            minAndMaxDates
        }.onSuccess {
            keyIndicatorsActivityView.onDateNavigationMinAndMaxDatesFound(it.minDate, it.maxDate)
        }.onError {
            keyIndicatorsActivityView.showCompleteActionError()
        }
    }

    fun onKeyIndicatorPageChanged() {
        keyIndicatorsActivityView.hideNavigationArrows()

        keyIndicatorsActivityView.refreshDateNavigation()

        findKeyIndicatorMinAndMaxDates()
    }
}

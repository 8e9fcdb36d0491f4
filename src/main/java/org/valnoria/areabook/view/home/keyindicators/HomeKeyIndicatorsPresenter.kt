/*
 * Loads key indicator summaries for the view's frequency and handles taps on them. The fragment
 * must call setView and setRouter first, because both fields are lateinit and the other methods
 * would throw without them. onViewStarted fetches the summaries through doAsync and passes either
 * the result or the error back to the view.
 */
package org.valnoria.areabook.view.home.keyindicators

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.analytics.home.TapOnHomeKeyIndicatorWidgetAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter

class HomeKeyIndicatorsPresenter @Inject constructor(
    private val keyIndicatorService: KeyIndicatorService
) : BasePresenter<HomeKeyIndicatorsView>() {

    private lateinit var homeKeyIndicatorsRouter: HomeKeyIndicatorsRouter
    private lateinit var homeKeyIndicatorsView: HomeKeyIndicatorsView

    fun onViewStarted() {
        loadKeyIndicators()
    }

    private fun loadKeyIndicators() {
        // When the feature is disabled nothing is fetched or bound, so the view keeps whatever it
        // already shows.
        if (Feature.KEY_INDICATORS.isEnabled()) {
            doAsync {
                // The frequency picks the range around today; for example, WEEKLY calls
                // getSummariesForWeekOf with today's date in the default time zone. A new enum
                // constant needs its own branch here.
                val keyIndicatorFrequency = homeKeyIndicatorsView.keyIndicatorFrequency

                when (keyIndicatorFrequency) {
                    KeyIndicatorFrequency.DAILY -> keyIndicatorService.getSummariesForDayOf(LocalDate.now())
                    KeyIndicatorFrequency.WEEKLY -> keyIndicatorService.getSummariesForWeekOf(LocalDate.now())
                    KeyIndicatorFrequency.MONTHLY -> keyIndicatorService.getSummariesForMonthOf(LocalDate.now())
                }
            }.onSuccess {
                homeKeyIndicatorsView.bindKeyIndicators(it)
            }.onError {
                // Failures are logged and then shown through the view's inherited error method
                // instead of being rethrown.
                Logs.e("Error loading key indicators on home page", it)
                homeKeyIndicatorsView.showLoadingError()
            }
        }
    }

    fun keyIndicatorClicked(keyIndicatorId: Long?) {
        val keyIndicatorFrequency = homeKeyIndicatorsView.keyIndicatorFrequency
        Analytics.postEvent(TapOnHomeKeyIndicatorWidgetAnalyticEvent(keyIndicatorId, keyIndicatorFrequency))

        // The tapped id may be null and is passed unchanged to both the analytics event and the
        // router.
        homeKeyIndicatorsRouter.moveToKeyIndicators(keyIndicatorId, homeKeyIndicatorsView.keyIndicatorFrequency)
    }

    override fun setView(view: HomeKeyIndicatorsView) {
        homeKeyIndicatorsView = view
    }

    fun setRouter(router: HomeKeyIndicatorsRouter) {
        homeKeyIndicatorsRouter = router
    }

}

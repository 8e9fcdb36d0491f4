/*
 * Loads key-indicator summaries for the zone, district, area and frequency that the view currently
 * reports. The loading runs on a background task, and the result or an error goes back to the
 * view. Taps are posted as analytics events and then handed to the router. setView and setRouter
 * must run before onViewCreated, onDataSetChanged or keyIndicatorClicked, because both fields are
 * lateinit and reading one before it is set throws.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import javax.inject.Inject
import org.valnoria.areabook.domain.InsightsService
import org.valnoria.areabook.domain.analytics.leader.TapOnInsightsKeyIndicatorWidgetAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class InsightsKeyIndicatorsPresenter @Inject constructor(
    private val insightsService: InsightsService,
) : BasePresenter<InsightsKeyIndicatorsView>() {

    private lateinit var insightsKeyIndicatorsRouter: InsightsKeyIndicatorsRouter
    private lateinit var insightsKeyIndicatorsView: InsightsKeyIndicatorsView

    fun onViewCreated() {
        loadKeyIndicators()
    }

    private fun loadKeyIndicators() {

        // The filters are copied into locals before doAsync, so the background query uses the
        // selections as they were when the request started.
        val keyIndicatorFrequency = insightsKeyIndicatorsView.keyIndicatorFrequency
        val selectedZone = insightsKeyIndicatorsView.selectedZone
        val selectedDistrict = insightsKeyIndicatorsView.selectedDistrict
        val selectedArea = insightsKeyIndicatorsView.selectedArea

        doAsync {
            insightsService.getKeyIndicators(
                selectedZone,
                selectedDistrict,
                selectedArea,
                keyIndicatorFrequency
            )
        }
            .onSuccess {
                insightsKeyIndicatorsView.bindKeyIndicators(it)
            }.onError {
                // On failure nothing is bound; the error is logged and the view is asked to show
                // its error state.
                Logs.e("Error loading key indicators on insights page", it)
                insightsKeyIndicatorsView.showLoadingError()
            }

    }

    /**
     * keyIndicatorId may be null and is passed unchanged to both the analytics event and the
     * router.
     */
    fun keyIndicatorClicked(keyIndicatorId: Long?) {
        val keyIndicatorFrequency = insightsKeyIndicatorsView.keyIndicatorFrequency
        Analytics.postEvent(TapOnInsightsKeyIndicatorWidgetAnalyticEvent(keyIndicatorId, keyIndicatorFrequency))
        insightsKeyIndicatorsRouter.moveToKeyIndicators(keyIndicatorId, insightsKeyIndicatorsView.keyIndicatorFrequency)
    }

    override fun setView(view: InsightsKeyIndicatorsView) {
        insightsKeyIndicatorsView = view
    }

    fun setRouter(router: InsightsKeyIndicatorsRouter) {
        insightsKeyIndicatorsRouter = router
    }

    /**
     * Reloads with whatever selections the view reports now, the same path as onViewCreated.
     */
    fun onDataSetChanged() {
        loadKeyIndicators()
    }
}

/*
 * Drives a screen listing the people counted toward one key indicator for one past day, week or
 * month. onViewCreated loads the details in a doAsync block and sets a date title. The loaded
 * details go to the view and also fill a person-to-area map, which is read later when a person
 * chip is tapped. The router supplies every input and both navigation targets, so setView and
 * setRouter must both run before onViewCreated.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.keyindicator.InsightDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.InsightsService
import org.valnoria.areabook.domain.analytics.keyindicators.KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.InsightTapOnInsightDetailsChipAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.util.formatShortMissionaryMonth
import org.valnoria.areabook.util.formatShortMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryMonthMinusMonths
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener

class KeyIndicatorHistoryDetailsPresenter @Inject constructor(
    private val insightsService: InsightsService,
    private val userService: UserService
) : BasePresenter<KeyIndicatorHistoryDetailsView>(), PersonChipClickedListener {

    /**
     * Both fields are lateinit: reading either before setRouter or setView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyIndicatorHistoryDetailsRouter: KeyIndicatorHistoryDetailsRouter
    private lateinit var keyIndicatorHistoryDetailsView: KeyIndicatorHistoryDetailsView

    // Saved and restored by KeyIndicatorHistoryDetailsPresenter$$StateSaver
    var chipPersonIdsToProsAreaIdMap: HashMap<String, Long> = HashMap()

    override fun setView(view: KeyIndicatorHistoryDetailsView) {
        this.keyIndicatorHistoryDetailsView = view
    }

    fun setRouter(router: KeyIndicatorHistoryDetailsRouter) {
        this.keyIndicatorHistoryDetailsRouter = router
    }

    fun onViewCreated() {
        loadInsightDetails()
        loadTitle()
    }

    /**
     * Example: WEEKLY with timePeriodsInPast 2 takes today minus two weeks, moves back to the
     * start of that missionary week and formats it. Any frequency other than DAILY or WEEKLY is
     * treated as monthly.
     */
    private fun loadTitle() {
        val dateString = when (keyIndicatorHistoryDetailsRouter.keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(keyIndicatorHistoryDetailsRouter.timePeriodsInPast.toLong()).formatDateNoYear()
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().minusWeeks(keyIndicatorHistoryDetailsRouter.timePeriodsInPast.toLong()).getStartOfMissionaryWeek().formatShortMissionaryWeek()
            else -> LocalDate.now().startOfMissionaryMonthMinusMonths(keyIndicatorHistoryDetailsRouter.timePeriodsInPast).formatShortMissionaryMonth()
        }
        // orEmpty turns a null date string into an empty title.
        keyIndicatorHistoryDetailsView.bindTitle(dateString.orEmpty())
    }

    private fun loadInsightDetails() {
        doAsync {
            // Current-area mode uses only the user's own area, so userService.prosAreaId must be
            // non-null here or !! throws. Other modes ask InsightsService to turn the zone,
            // district or area selection into area ids.
            val selectedAreaIds = if (keyIndicatorHistoryDetailsRouter.isCurrentAreaKeyIndicator) {
                listOf(userService.prosAreaId!!)
            } else {
                insightsService.getSelectedAreaIds(
                    keyIndicatorHistoryDetailsRouter.selectedZone,
                    keyIndicatorHistoryDetailsRouter.selectedDistrict,
                    keyIndicatorHistoryDetailsRouter.selectedArea
                )
            }

            // Current-area mode never reports areas without Area Book enabled. This flag goes into
            // getInsightDetails, and handleInsightDetails reads it back from the result.
            val atLeastOneAreaNotAreaBookEnabled = if (keyIndicatorHistoryDetailsRouter.isCurrentAreaKeyIndicator) {
                false
            } else {
                insightsService.atLeastOneAreaNotAreaBookEnabled(
                    keyIndicatorHistoryDetailsRouter.selectedZone,
                    keyIndicatorHistoryDetailsRouter.selectedDistrict,
                    keyIndicatorHistoryDetailsRouter.selectedArea
                )
            }

            insightsService.getInsightDetails(
                keyIndicatorHistoryDetailsRouter.timePeriodsInPast,
                keyIndicatorHistoryDetailsRouter.keyIndicatorId,
                keyIndicatorHistoryDetailsRouter.keyIndicatorFrequency,
                selectedAreaIds,
                atLeastOneAreaNotAreaBookEnabled
            )
        }
            .onSuccess { handleInsightDetails(it) }
            .onError {
                Logs.e("Error loading key indicator details on insight details page", it)
                keyIndicatorHistoryDetailsView.showLoadingError()
            }
    }

    /**
     * Both actuals and potentials feed the map, so a chip from either list can find its area. A
     * personId found in both keeps its potentials value because that value is written last. The
     * map is never cleared, so entries from earlier loads remain.
     */
    private fun handleInsightDetails(insightDetails: InsightDetails) {
        (insightDetails.actuals + insightDetails.potentials).forEach {
            chipPersonIdsToProsAreaIdMap[it.personId] = it.prosAreaId
        }

        keyIndicatorHistoryDetailsView.bindKeyIndicatorDetails(insightDetails)

        // Example: a non-null selectedArea with the flag set shows the single-area message. A null
        // selectedArea with the flag set shows the plural message. A false flag hides any message.
        when {
            keyIndicatorHistoryDetailsRouter.selectedArea != null && insightDetails.atLeastOneAreaNotAreabookEnabled ->
                keyIndicatorHistoryDetailsView.showInfoMessage(R.string.area_book_not_enabled_area)
            insightDetails.atLeastOneAreaNotAreabookEnabled ->
                keyIndicatorHistoryDetailsView.showInfoMessage(R.string.area_book_not_enabled_areas)
            else ->
                keyIndicatorHistoryDetailsView.hideInfoMessage()
        }
    }

    /**
     * Current-area chips open the teaching record. Other chips open insights progress with the
     * area id from the map, which is null for a person absent from every loaded result.
     */
    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        if (keyIndicatorHistoryDetailsRouter.isCurrentAreaKeyIndicator) {
            Analytics.postEvent(KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent())
            keyIndicatorHistoryDetailsRouter.moveToTeachingRecord(person)
        } else {
            Analytics.postEvent(InsightTapOnInsightDetailsChipAnalyticEvent())
            keyIndicatorHistoryDetailsRouter.moveToInsightsPersonProgress(
                person.id,
                person.gender,
                person.status,
                person.personFullName,
                chipPersonIdsToProsAreaIdMap[person.id]
            )
        }

    }
}

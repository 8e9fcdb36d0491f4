/*
 * Shows key-indicator summaries and details for a chosen date at the view's frequency (daily,
 * weekly or monthly). Loading runs through doAsync, results go to the view, and navigation goes to
 * the router. setView and setRouter must be called first, because both fields are lateinit and the
 * handlers read them. Opening a section loads the indicator, its actual and potential records
 * (sorted by person name, with each person looked up) and its history. The history size is kept so
 * that later chart taps can be turned into an offset. Both goal buttons share one async helper
 * that hands the returned goal to the view.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate
import java.util.Comparator
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.analytics.keyindicators.KeyIndicatorHistoryChartValueSelectedAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorActualPersonAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorAddPlansAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorGoalTrainingAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorInfoAnalyticEvent
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorPotentialEditAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toResourceString

class KeyIndicatorsPresenter @Inject constructor(
    private val keyIndicatorService : KeyIndicatorService,
    private val personService : PersonService
) :
    BasePresenter<KeyIndicatorsView>() {

    private lateinit var keyIndicatorsView: KeyIndicatorsView
    private lateinit var keyIndicatorsRouter: KeyIndicatorsRouter

    /**
     * Set only after a section's details load successfully, with a null history counting as 0. It
     * stays 0 until then, so chart taps before any section opens do nothing.
     */
    private var numHistoryEntries: Int = 0

    private val compareAlphabetically = KIRecordAlphabeticalComparator()

    override fun setView(view: KeyIndicatorsView) {
        this.keyIndicatorsView = view
    }

    fun setRouter(router: KeyIndicatorsRouter) {
        this.keyIndicatorsRouter = router
    }

    fun onViewStarted(){
        // Reuses the date the view already holds, so starting the view again reloads the same
        // period.
        loadKeyIndicatorSummaries(keyIndicatorsView.selectedDate)
    }

    fun onDateChanged(date: LocalDate) {
        // Clears the remembered opened section before the new period's summaries are fetched.
        keyIndicatorsView.clearOpenedKiSectionTag()
        loadKeyIndicatorSummaries(date)
    }

    private fun loadKeyIndicatorSummaries(date: LocalDate){

        doAsync {

            // The frequency is read inside the async block, so the value used is the one the view
            // holds when the block runs. For example, WEEKLY with a date calls
            // getSummariesForWeekOf(date).
            when (keyIndicatorsView.keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> keyIndicatorService.getSummariesForDayOf(date)

                KeyIndicatorFrequency.WEEKLY -> keyIndicatorService.getSummariesForWeekOf(date)

                KeyIndicatorFrequency.MONTHLY -> keyIndicatorService.getSummariesForMonthOf(date)
            }
        }
        .onSuccess { data -> onSummariesLoaded(data) }
        .onError { onSummariesLoadError(it) }
    }

    private fun onSummariesLoaded(summaries: List<KeyIndicatorSummary>) {

        // An empty list shows the no-indicators state and hides the list; any other list shows
        // both the list and its contents.
        if (summaries.isEmpty()){
            keyIndicatorsView.showNoKeyIndicators()
            keyIndicatorsView.hideKeyIndicatorSummaries()
        } else {
            keyIndicatorsView.hideNoKeyIndicators()
            keyIndicatorsView.showKeyIndicatorSummaries()
            keyIndicatorsView.showKiSummaries(summaries)
        }
    }

    private fun onSummariesLoadError(t: Throwable){
        Logs.e("Problem loading KI Summaries", t)
        keyIndicatorsView.showLoadingError()
    }

    /**
     * The view is given the keyIndicatorId parameter, while analytics and loading use
     * summary.keyIndicatorId.
     */
    fun onKiSectionOpened(keyIndicatorId: Long, summary: KeyIndicatorSummary) {
        Analytics.postEvent(TapKeyIndicatorAnalyticEvent(summary.keyIndicatorId))
        doAsync {

            loadKiDetails(summary)
        }
        .onSuccess {
            numHistoryEntries = it.history?.size ?: 0
            keyIndicatorsView.showKiDetails(keyIndicatorId, it)
        }
        .onError {
            Logs.e("Problem loading KI history", it)
            keyIndicatorsView.showLoadingError()
        }
    }

    /**
     * Requires summary.keyIndicatorId and summary.date to be non-null; a null makes the !! throw,
     * and that error reaches the caller's onError. Person lookups run one per record, in sorted
     * order.
     */
    private suspend fun loadKiDetails(summary: KeyIndicatorSummary): KeyIndicatorDetails {
        // Load the Key Indicator
        val ki = keyIndicatorService.getKeyIndicator(summary.keyIndicatorId!!, keyIndicatorsView.keyIndicatorFrequency)

        // Load the set of actual records
        val actuals = keyIndicatorService.getActuals(summary)
        val sortedActuals = actuals.sortedWith(compareAlphabetically)

        sortedActuals.forEach {
            it.loadedPerson = personService.getPersonById(it.personId)
        }

        // Load the set of potential records
        val potentials = keyIndicatorService.getPotentials(summary.keyIndicatorId, summary.date!!, summary.keyIndicatorFrequency)
        val sortedPotentials = potentials.sortedWith(compareAlphabetically)

        sortedPotentials.forEach {
            it.loadedPerson = personService.getPersonById(it.personId)
        }

        // Per its name, the history arrives newest first, and the map below keeps that order.
        val historyReverseChronologicalOrder = keyIndicatorService.getHistory(summary.keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency)

        // Filtering happens after sorting, so the kept records stay in name order. A record is
        // dropped only when both its personName and its loaded person's full name are null or
        // blank.
        val kiDetails = KeyIndicatorDetails(
            actuals = sortedActuals.filter { !it.personName.isNullOrBlank() || !it.loadedPerson?.fullName.isNullOrBlank() },
            potentials = sortedPotentials.filter { !it.personName.isNullOrBlank() || !it.loadedPerson?.fullName.isNullOrBlank() },
            history = historyReverseChronologicalOrder.map { toHistoryDisplay(it) },
            ki = ki,
            isAllowGoalChange = keyIndicatorService.allowGoalChange(summary.date!!, keyIndicatorsView.keyIndicatorFrequency),
        )

        return kiDetails
    }

    fun onGoalIncrementClick(keyIndicatorId: Long, date: LocalDate){
        changeGoal(keyIndicatorId) { keyIndicatorService.incrementGoal(keyIndicatorId, date, keyIndicatorsView.keyIndicatorFrequency) }
    }

    fun onGoalDecrementClick(keyIndicatorId: Long, date: LocalDate){
        changeGoal(keyIndicatorId) { keyIndicatorService.decrementGoal(keyIndicatorId, date, keyIndicatorsView.keyIndicatorFrequency) }
    }

    fun onKeyIndicatorAddPlansClick(keyIndicatorId: Long) {
        Analytics.postEvent(TapKeyIndicatorAddPlansAnalyticEvent(keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency));
        keyIndicatorsRouter.moveToAddGoal()
    }

    fun onHistoryChartValueSelected(indexOfSelectedChartItem: Int, keyIndicatorId: Long){
        // With no loaded history, the tap is ignored and no analytics event is sent.
        if (numHistoryEntries == 0) { return }
        Analytics.postEvent(KeyIndicatorHistoryChartValueSelectedAnalyticEvent(keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency));
        // The offset is the entry count minus the tapped index. For example, with 5 entries, index
        // 4 gives 1 and index 0 gives 5.
        keyIndicatorsRouter.moveToKeyIndicatorHistoryDetails(
            keyIndicatorId,
            keyIndicatorsView.keyIndicatorFrequency,
            numHistoryEntries - indexOfSelectedChartItem
        )
    }

    fun onGoalTrainingClick(keyIndicatorId: Long) {
        Analytics.postEvent(TapKeyIndicatorGoalTrainingAnalyticEvent(keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency));
        keyIndicatorsRouter.moveToKeyIndicatorTrainingPage()
    }

    fun onKeyIndicatorActualClick(person: PersonFullNameAndStatusContainer) {
        Analytics.postEvent(TapKeyIndicatorActualPersonAnalyticEvent());
        keyIndicatorsRouter.moveToTeachingRecord(person)
    }

    /**
     * The callable returns the new goal, possibly null, and that value goes straight to
     * updateKiGoal. Any exception shows the goal-change error instead.
     */
    private fun changeGoal(keyIndicatorId: Long, callable: suspend () -> Long?) {
        doAsync {
            callable.invoke()
        }
        .onSuccess {
            keyIndicatorsView.updateKiGoal(keyIndicatorId, it)
        }
        .onError {
            Logs.e("Problem changing KI goal", it)
            keyIndicatorsView.showGoalChangeError()
        }
    }

    private fun toHistoryDisplay(keyIndicatorValue: KeyIndicatorValue) : KeyIndicatorHistoryDisplay{
        return KeyIndicatorHistoryDisplay(
            keyIndicatorValue.goal,
            keyIndicatorValue.actual,
            listOfNotNull(keyIndicatorValue.date.formatDateNoYear())
        )
    }

    class KIRecordAlphabeticalComparator : Comparator<KeyIndicatorRecord> {
        /**
         * Records with a null personName sort after named ones, and two nulls compare equal. Named
         * records compare case-insensitively, so "alma" comes before "Bryn".
         */
        override fun compare(p0: KeyIndicatorRecord?, p1: KeyIndicatorRecord?): Int {
            return when {
                p0?.personName == null && p1?.personName == null -> 0
                p1?.personName == null -> -1
                p0?.personName == null -> 1
                else -> {
                    // Both names are non-null here because the earlier branches catch every null
                    // case.
                    p0.personName!!.compareTo(p1.personName!!, true)
                }
            }
        }
    }

    fun onKeyIndicatorActualInfoClick(
        keyIndicatorInfo: String?,
        keyIndicatorInfoBody: String?,
        keyIndicatorId: Long?
    ) {
        Analytics.postEvent(TapKeyIndicatorInfoAnalyticEvent(keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency));
        // The analytics event is posted even when nothing is shown. The dialog needs both a title
        // and a body, and the body gets a blank line followed by the sync note string.
        if (keyIndicatorInfo != null && keyIndicatorInfoBody != null) {
            keyIndicatorsView.showKeyIndicatorInfo(
                keyIndicatorInfo,
                keyIndicatorInfoBody + "\n\n" + R.string.ki_changes_on_sync.toResourceString()
            )
        }
    }

    fun onEditPotentialsClick(keyIndicatorId: Long, date: LocalDate) {
        Analytics.postEvent(TapKeyIndicatorPotentialEditAnalyticEvent(keyIndicatorId, keyIndicatorsView.keyIndicatorFrequency));
        // Passes the view's current frequency, so the edit screen opens at the same frequency this
        // screen shows.
        keyIndicatorsRouter.moveToEditPotentials(
            keyIndicatorId,
            date,
            keyIndicatorsView.keyIndicatorFrequency
        )
    }
}

/*
 * Runs the insights screens end to end under Robolectric. Each test writes the rows sync would
 * store straight into the database, navigates to insights with an empty mission filter, and waits
 * on view-model flows before asserting. The first test follows one weekly key indicator from the
 * insights list to its insight screen and on to the history details, where the lesson record is
 * shown with its event, person and area name. The second opens the mission filter from the
 * social-media tab and checks that picking a missionary selects the area, district and zone of the
 * area his row points to.
 */
package org.valnoria.areabook.feature.insights

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightActivity
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsActivity
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel
import org.valnoria.areabook.feature.mission.filter.MissionFilterActivity
import org.valnoria.areabook.feature.mission.filter.MissionFilterViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Key-indicator insight in the running app: the area's week on insights shows the indicator's
 * goal and actual; its insight screen sums this week, and the week's details list the recorded
 * lesson behind the actual with its person.
 */
@RunWith(RobolectricTestRunner::class)
class InsightsJobTest {

    /**
     * Each test starts from a freshly prepared app with a stored account and PIN.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun weeksInsightIsComputedFromTheRecordedLesson() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The week's start day is used as the date of the value and the record and as the day of
        // the lesson, so all three fall in the same week.
        val week = LocalDate.now().startOfMissionaryWeek
        // The id is taken from the SACRAMENT_MEETING type, so the rows below use the id the app
        // gives that type.
        val ki = KeyIndicatorType.SACRAMENT_MEETING.keyIndicatorId
        val area = AppHost.PROS_AREA_ID
        // The area, the lesson taught this week and the indicator's value and record for it, as sync stores them.
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.prosAreaDao.insert(ProsArea().apply { id = area; name = "Test Area" })
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply { id = "ana"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT })
            db.eventDao.insert(Event().apply {
                id = "lesson-1"; eventType = EventType.TEACHING
                // The lesson starts at 10:00 on the week's start day in the device's zone,
                // converted to epoch milliseconds. It ends 3_600_000 ms (one hour) later.
                startTime = week.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); endTime = startTime!! + 3_600_000
            })
            db.keyIndicatorDao.insert(KeyIndicator().apply { id = ki; name = "Sacrament meeting"; shortName = "Sacrament"; frequency = KeyIndicatorFrequency.WEEKLY; sortOrder = 1 })
            // Goal 2 and actual 1 are what the insights list must show for this week.
            db.keyIndicatorValueDao.insert(KeyIndicatorValue().apply { keyIndicatorId = ki; date = week; frequency = KeyIndicatorFrequency.WEEKLY; prosAreaId = area; goal = 2; actual = 1 })
            // The ACTUAL record ties the value's actual to the lesson and to ana by id, and the
            // details screen loads both back.
            db.keyIndicatorRecordDao.insert(KeyIndicatorRecord().apply {
                keyIndicatorId = ki; date = week; frequency = KeyIndicatorFrequency.WEEKLY; keyIndicatorRecordType = KeyIndicatorRecordType.ACTUAL
                prosAreaId = area; personId = "ana"; personName = "Ana"; eventId = "lesson-1"
            })
        }
        AppNavigator.navigator.navigate(from, InsightsRoute(MissionFilterInfo()))
        val insights = AppHost.nextActivity(from)
        val insightsViewModel = AppHost.viewModel<InsightsViewModel>(insights)
        // Finds this indicator among the weekly ones. It returns null while the flow has not
        // loaded, if the indicator is absent, or if it appears more than once.
        fun weekly() = insightsViewModel.weeklyKeyIndicatorsFlow.value?.singleOrNull { it.keyIndicatorId == ki }
        AppHost.idleUntil { weekly() != null }
        assertEquals(listOf(2L, 1L), weekly()!!.let { listOf(it.goal, it.actual) })

        insightsViewModel.onKeyIndicatorClicked(ki, KeyIndicatorFrequency.WEEKLY)
        val insight = AppHost.nextActivity(insights)
        assertEquals(KeyIndicatorInsightActivity::class.java, insight.javaClass)
        val insightViewModel = AppHost.viewModel<KeyIndicatorInsightViewModel>(insight)
        // Only this week has a stored record, so each neighbouring week is expected to sum to 0.
        AppHost.idleUntil { insightViewModel.keyIndicatorSummaryNumbersFlow.value != null }
        // previous, this and next week
        assertEquals(listOf(0L, 1L, 0L), insightViewModel.keyIndicatorSummaryNumbersFlow.value!!.map { it.actual })

        // Opening the first summary item leads to the details, which the assertions expect to hold
        // this week's one record.
        insightViewModel.onSummaryItemClicked(0)
        val details = AppHost.nextActivity(insight)
        assertEquals(KeyIndicatorHistoryDetailsActivity::class.java, details.javaClass)
        val detailsViewModel = AppHost.viewModel<KeyIndicatorHistoryDetailsViewModel>(details)
        AppHost.idleUntil { detailsViewModel.insightDetailsFlow.value != null }
        // single fails unless exactly one actual is listed.
        val actual = detailsViewModel.insightDetailsFlow.value!!.actuals.single()
        // The area name comes from the ProsArea row inserted above, matched through the record's
        // area id.
        assertEquals(listOf("lesson-1", "ana", "Test Area"), listOf(actual.loadedEvent?.id, actual.loadedPerson?.id, actual.loadedProsAreaName))
    }

    @Test
    fun missionaryChosenInTheSocialTabsFilterBringsHisAreaDistrictAndZone() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The area and its missionary as sync stores them: his record id is not his cmisId.
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            // District and zone each have an id and a name. The filter is expected to select the
            // names.
            db.prosAreaDao.insert(ProsArea().apply { id = AppHost.PROS_AREA_ID; name = "Test Area"; districtId = 11; district = "Centro"; zoneId = 21; zone = "Sul" })
            db.missionaryDao.insert(Missionary().apply { id = 7; cmisId = 5007; areaId = AppHost.PROS_AREA_ID; firstName = "Paul"; lastName = "Hansen" })
        }
        // This is the same empty-filter route as the first test. The filter screen is reached from
        // the social-media tab.
        AppNavigator.navigator.navigate(from, InsightsRoute(MissionFilterInfo()))
        val insights = AppHost.nextActivity(from)
        val insightsViewModel = AppHost.viewModel<InsightsViewModel>(insights)
        insightsViewModel.onSocialMediaTabClicked()
        // The social tab is chosen first, and then the toolbar opens MissionFilterActivity.
        insightsViewModel.onToolbarClicked()
        val filter = AppHost.nextActivity(insights)
        assertEquals(MissionFilterActivity::class.java, filter.javaClass)
        val filterViewModel = AppHost.viewModel<MissionFilterViewModel>(filter)
        // The missionary list loads asynchronously, so the test waits for it.
        AppHost.idleUntil { filterViewModel.missionariesFlow.value.isNotEmpty() }

        filterViewModel.onMissionarySelected(filterViewModel.missionariesFlow.value.single())
        val selected = filterViewModel.selectedMissionFilterInfoFlow.value
        // All four values come from the one ProsArea row whose id is the missionary's areaId.
        assertEquals(listOf(AppHost.PROS_AREA_ID, "Test Area", "Centro", "Sul"), listOf(selected.selectedAreaId, selected.selectedArea, selected.selectedDistrict, selected.selectedZone))
    }
}

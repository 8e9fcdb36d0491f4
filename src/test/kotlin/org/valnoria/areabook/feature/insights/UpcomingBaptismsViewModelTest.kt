/*
 * Drives insights and the upcoming-baptisms screen under Robolectric. Baptism report rows are
 * written straight to the database, insights is opened filtered to the test area, and the upcoming
 * list is reached through insights' view model. Each of the five rows tests one rule: the area, a
 * pending form, a past date, and ordering by goal date rather than by baptism date.
 */
package org.valnoria.areabook.feature.insights

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsActivity
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * The baptism report in the running app: insights for an area counts its overdue baptism goal, and
 * its upcoming-baptisms entry lists the people of that area whose baptism is still ahead and who
 * have no form yet, by goal date.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingBaptismsViewModelTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    /**
     * Builds one report row with its baptism date and last goal date set separately, so ordering
     * by each gives a different result. The form status stays null unless one is given.
     */
    private fun person(id: String, area: Long, baptism: LocalDate, goal: LocalDate, form: BaptismFormStatus? = null) = BaptismReportPerson().apply {
        this.id = id
        firstName = id
        prosAreaId = area
        baptismDate = baptism
        lastBaptismGoalDate = goal
        baptismFormStatus = form
    }

    @Test
    fun areaListsItsUpcomingBaptismsWithoutFormByGoalDate() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val today = LocalDate.now()
        val area = AppHost.PROS_AREA_ID
        // The mission's baptism report rows, as sync stores them.
        runBlocking(Dispatchers.IO) {
            // Only later and sooner are in the area, still ahead and without a form. overdue's
            // dates are two days past.
            AppHost.database().baptismReportPersonDao.insertAll(listOf(
                person("later", area, today.plusDays(3), goal = today.plusDays(20)),
                person("sooner", area, today.plusDays(9), goal = today.plusDays(10)),
                person("submitted", area, today.plusDays(2), goal = today.plusDays(2), form = BaptismFormStatus.PENDING),
                person("overdue", area, today.minusDays(2), goal = today.minusDays(2)),
                person("elsewhere", area + 1, today.plusDays(2), goal = today.plusDays(2)),
            ))
        }
        // Selecting the area in the filter leaves out elsewhere, whose area id is one higher.
        AppNavigator.navigator.navigate(from, InsightsRoute(MissionFilterInfo(selectedAreaId = area)))
        val insights = AppHost.nextActivity(from)
        val insightsViewModel = AppHost.viewModel<InsightsViewModel>(insights)
        AppHost.idleUntil { insightsViewModel.baptismReportIndicatorsFlow.value != null }
        // Only overdue has a goal date before today in this area, so the count is 1.
        assertEquals(1, insightsViewModel.baptismReportIndicatorsFlow.value!!.overdueBaptismGoalDates)

        insightsViewModel.onViewUpcomingBaptismsClicked()
        val upcoming = AppHost.nextActivity(insights)
        assertEquals(UpcomingBaptismsActivity::class.java, upcoming.javaClass)
        val viewModel = AppHost.viewModel<UpcomingBaptismsViewModel>(upcoming)
        AppHost.idleUntil { viewModel.personsFlow.value != null }
        // sooner comes first because its goal is in 10 days against later's 20. This holds even
        // though later's baptism, in 3 days, comes before sooner's, in 9.
        assertEquals(listOf("sooner", "later"), viewModel.personsFlow.value!!.map { it.id })
    }
}

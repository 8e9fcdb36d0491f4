/*
 * Drives the running app under Robolectric from PIN entry to weekly planning's key-indicator tab,
 * with one weekly indicator and its actual inserted straight into the app's database. Control goes
 * through the planning view model, which opens the goal screen. The goal is typed through the goal
 * screen's view model. The test then waits on both view models' flows and reads the stored goal
 * with raw SQL. The rows are inserted before the planning screen is opened.
 */
package org.valnoria.areabook.feature.weeklyplanning

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalActivity
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: on weekly planning's key-indicator tab the week's indicator opens its goal
 * screen; a goal typed there is stored for the week and weekly planning shows it back with the
 * week's actual from the database.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanningGoalJobTest {

    @Before
    fun setUp() {
        // AppHost.prepare comes first: it installs the fake keystore and resets WorkManager before
        // the account and PIN are stored.
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun goalSetForTheWeekIsShownBackWithItsActual() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The week's first day keys both the inserted value row and the goal typed later.
        val week = LocalDate.now().startOfMissionaryWeek
        val ki = KeyIndicatorType.SACRAMENT_MEETING.keyIndicatorId
        // The indicator and the area's actual for the week, as sync delivers them.
        runBlocking(Dispatchers.IO) {
            AppHost.database().keyIndicatorDao.insert(KeyIndicator().apply {
                id = ki; name = "Sacrament meeting"; shortName = "Sacrament"; frequency = KeyIndicatorFrequency.WEEKLY; sortOrder = 1
            })
            AppHost.database().keyIndicatorValueDao.insert(KeyIndicatorValue().apply {
                // Only actual is set, so the first read shows a null goal beside actual 3.
                keyIndicatorId = ki; date = week; frequency = KeyIndicatorFrequency.WEEKLY; prosAreaId = AppHost.PROS_AREA_ID; actual = 3
            })
        }
        AppNavigator.navigator.navigate(from, WeeklyPlanningRoute(startOnKiTab = true))
        val planning = AppHost.nextActivity(from)
        assertEquals(WeeklyPlanningActivity::class.java, planning.javaClass)
        val planningViewModel = AppHost.viewModel<WeeklyPlanningViewModel>(planning)
        // This is null until the flow has loaded the indicator, and also if more than one entry
        // matches it.
        fun shown() = planningViewModel.weeklyKeyIndicatorsFlow.value?.singleOrNull { it.keyIndicatorId == ki }
        AppHost.idleUntil { shown() != null }
        assertEquals(listOf(null, 3L), shown()?.let { listOf(it.goal, it.actual) })

        planningViewModel.onSetKeyIndicatorClicked(shown()!!)
        val goalScreen = AppHost.nextActivity(planning)
        assertEquals(WeeklyPlanningKeyIndicatorGoalActivity::class.java, goalScreen.javaClass)
        val goalViewModel = AppHost.viewModel<WeeklyPlanningKeyIndicatorGoalViewModel>(goalScreen)
        AppHost.idleUntil { goalViewModel.keyIndicatorFlow.value != null }
        // The current goal, null here, goes in as the old value, with "6" as the new text for that
        // week.
        goalViewModel.onGoalTextChanged(ki, goalViewModel.keyIndicatorFlow.value!!.goal, week, "6")

        // Both flows update on their own after the save, so the test waits for a goal in each
        // before asserting.
        AppHost.idleUntil { goalViewModel.keyIndicatorFlow.value?.goal != null && shown()?.goal != null }
        assertEquals(listOf(6L, 3L), goalViewModel.keyIndicatorFlow.value!!.let { listOf(it.goal, it.actual) })
        assertEquals(listOf(6L, 3L), shown()?.let { listOf(it.goal, it.actual) })
        // This checks the database itself, not only the view models. The query matches on
        // indicator and area only, and only the first row is read.
        AppHost.database().openHelper.readableDatabase
            .query("SELECT goal FROM KeyIndicatorValue WHERE keyIndicatorId = ? AND prosAreaId = ?", arrayOf(ki, AppHost.PROS_AREA_ID)).use {
                it.moveToFirst()
                assertEquals(6L, it.getLong(0))
            }
    }
}

package org.valnoria.areabook.navigation

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.CalendarSuggestionTrainingRoute
import org.valnoria.areabook.core.navigation.routes.MissionaryServiceRoute
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.feature.authentication.pin.PinActivity
import org.valnoria.areabook.feature.authentication.pin.PinViewModel
import org.valnoria.areabook.feature.calendar.suggestion.CalendarSuggestionTrainingActivity
import org.valnoria.areabook.feature.home.HomeActivity
import org.valnoria.areabook.feature.people.PeopleActivity
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity
import org.valnoria.areabook.feature.teachingrecord.missionaryservice.MissionaryServiceActivity
import org.valnoria.areabook.testing.AppHost
import org.valnoria.ldsaccount.model.pin.PinMode

/**
 * The app's navigator (NavigationController, installed by startup.NavigationInitializer)
 * turns a route into the intent that opens its activity, and the activity reads the route back.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationControllerTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun routesOpenTheirActivitiesWithTheRouteInTheIntent() {
        val pin = AppHost.startApp()
        AppHost.enterPin()
        val navigator = AppNavigator.navigator

        // PinRoute with a new task: PinActivity alone in a new task, not animated; it reads its mode.
        navigator.navigate(pin, PinRoute(PinMode.RESET, newTask = true))
        val pinIntent = shadowOf(pin).nextStartedActivity
        assertEquals(PinActivity::class.java.name, pinIntent.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        assertEquals(flags, pinIntent.flags and flags)
        val pinScreen = AppHost.launchActivity(pinIntent)
        assertEquals(PinMode.RESET, AppHost.viewModel<PinViewModel>(pinScreen).pinMode)

        // A top-level route: Home (reused: CLEAR_TOP | SINGLE_TOP) under People.
        navigator.navigateTopLevel(pin, PeopleTopLevelRoute, false)
        val both = listOf(shadowOf(pin).nextStartedActivity, shadowOf(pin).nextStartedActivity).associateBy { it.component?.className }
        assertEquals(setOf(HomeActivity::class.java.name, PeopleActivity::class.java.name), both.keys)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, both.getValue(HomeActivity::class.java.name).flags)
        assertEquals(PeopleTopLevelRoute, both.getValue(PeopleActivity::class.java.name).getParcelableExtra<NavigationTopLevelRoute>(INTENT_NAV_ROUTE))

        // A route with parameters: the task edit screen opens the task it names.
        navigator.navigate(pin, TaskEditRoute(taskId = "task-1"))
        val taskEdit = AppHost.nextActivity(pin)
        assertEquals(TaskEditActivity::class.java, taskEdit.javaClass)
        assertEquals("task-1", AppHost.viewModel<TaskEditViewModel>(taskEdit).getTaskId())

        // A screen whose Hilt base injects the navigation-screen tracker opens.
        navigator.navigate(pin, CalendarSuggestionTrainingRoute)
        assertEquals(CalendarSuggestionTrainingActivity::class.java, AppHost.nextActivity(pin).javaClass)
    }

    /**
     * The missionary-service screen colours the talk's title, which its string gives between curly
     * quotes; a title without them made the screen throw as it was drawn.
     */
    @Test
    fun missionaryServiceScreenOpens() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, MissionaryServiceRoute("p-1"))
        val screen = AppHost.nextActivity(from)
        assertEquals(MissionaryServiceActivity::class.java, screen.javaClass)
        assertEquals(Lifecycle.State.RESUMED, (screen as LifecycleOwner).lifecycle.currentState)
    }
}

/*
 * Tests calendar features through the running app under Robolectric. openPersonRecord seeds a
 * person being taught and opens their teaching record, then planEvent adds an event from the
 * record's floating button through the event edit view model. calendar and subjectsOn read back
 * what the calendar's day view holds for a date. Tests start collecting view-model flows in the
 * shared collectors scope before waiting on their values, and tearDown cancels that scope. The
 * members test reads the PersonEvent table directly, and the sort-menu test finds Compose
 * semantics nodes across all open windows.
 */
package org.valnoria.areabook.feature.calendar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.CalendarMembersRoute
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.CalendarSearchRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity
import org.valnoria.areabook.feature.calendar.members.CalendarMembersViewModel
import org.valnoria.areabook.feature.event.edit.EventEditActivity
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: an event planned from a person's record (its add-event button opens the
 * event edit screen for that person) shows on that day of the calendar and on the person's
 * timeline; an event repeating every week shows on the calendar a week later too; ward members
 * added one after the other on the lesson's members screen all stay on the lesson; the calendar
 * search's sort menu offers the order not in use.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventJobTest {
    /**
     * Unconfined starts each collection at once on the calling thread. The shared Job lets
     * tearDown stop every collector in one cancel.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())
    /**
     * Tomorrow, so planned events lie in the future; day.plusDays(1) serves as the day that should
     * stay empty.
     */
    private val day = LocalDate.now().plusDays(1)

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() = collectors.cancel()

    @Test
    fun eventForAPersonShowsOnTheCalendarDayAndTheTimeline() {
        val (from, record) = openPersonRecord()
        // No extra settings: a one-off event at the default time.
        planEvent(record, "Dinner with the Silvas") {}

        val calendar = calendar(from)
        assertEquals(listOf("Dinner with the Silvas"), subjectsOn(calendar, day))
        // A one-off event shows on its own day only.
        assertEquals(emptyList<String>(), subjectsOn(calendar, day.plusDays(1)))

        // The timeline view model belongs to the teaching record screen. The person id is set only
        // after collection has started.
        val timeline = AppHost.viewModel<PersonTimelineViewModel>(record)
        timeline.timelineItemsFlow.launchIn(collectors)
        timeline.setPersonId("p-1")
        AppHost.idleUntil { timeline.timelineItemsFlow.value.orEmpty().any { it is OtherEventTimelineItem } }
        val items = timeline.timelineItemsFlow.value
        // The timeline's event items must be exactly the saved event, matched by the Event row's
        // id for that subject.
        assertEquals("timeline of ${timeline.personFlow.value?.id}: $items", listOf(eventId("Dinner with the Silvas")), items?.filterIsInstance<OtherEventTimelineItem>()?.map { it.id })
    }

    @Test
    fun eventRepeatingEveryWeekShowsAWeekLater() {
        val (from, record) = openPersonRecord()
        planEvent(record, "District council") { edit ->
            edit.onEventRepeatItemClicked()
            val repeat = edit.dialogStateFlow.value as SingleChoiceDialogState
            repeat.onOptionSelected(repeat.options.indexOf(record.getString(org.valnoria.areabook.core.event.R.string.every_week)))
        }

        val calendar = calendar(from)
        assertEquals(listOf("District council"), subjectsOn(calendar, day))
        // The weekly repeat puts the event a week after the first one, while the day in between
        // stays empty.
        assertEquals(listOf("District council"), subjectsOn(calendar, day.plusWeeks(1)))
        assertEquals(emptyList<String>(), subjectsOn(calendar, day.plusDays(1)))
    }

    @Test
    fun membersAddedToALessonOneAfterTheOtherAllStayOnIt() {
        val (from, record) = openPersonRecord()
        // Ana's ward, and two of its members
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            // Ward 3001. The update links Ana's household h-1 to it, and a second household in the
            // ward holds the two members.
            db.churchUnitDao.insert(ChurchUnit().apply { id = 3001; unitNumber = 3001; orgName = "Centro Ward" })
            db.householdDao.update(Household().apply { id = "h-1"; unitId = 3001 })
            db.householdDao.insert(Household().apply { id = "h-2"; unitId = 3001 })
            db.personDao.insert(Person().apply { id = "m-1"; firstName = "Bruno"; lastName = "Costa"; householdId = "h-2"; status = PersonStatus.MEMBER })
            db.personDao.insert(Person().apply { id = "m-2"; firstName = "Carla"; lastName = "Costa"; householdId = "h-2"; status = PersonStatus.MEMBER })
        }
        planEvent(record, "Lesson with Ana") {}

        // Each member is added in a separate visit to the members screen. Both visits finishing
        // with both ids in the table shows that the second add kept the first.
        for (name in listOf("Bruno", "Carla")) {
            AppNavigator.navigator.navigate(from, CalendarMembersRoute(eventId("Lesson with Ana")))
            val screen = AppHost.nextActivity(from)
            assertEquals(CalendarMembersActivity::class.java, screen.javaClass)
            val members = AppHost.viewModel<CalendarMembersViewModel>(screen)
            members.eventInfoFlow.launchIn(collectors)
            members.allMemberPersonsByUnitIdsFlow.launchIn(collectors)
            // Waits both for the event info and for the named member to appear among the ward's
            // members.
            AppHost.idleUntil { members.eventInfoFlow.value != null && members.allMemberPersonsByUnitIdsFlow.value.orEmpty().any { it.firstName == name } }
            members.onMemberPersonTapped("ward member", members.allMemberPersonsByUnitIdsFlow.value!!.single { it.firstName == name })
            members.onMemberAddToLesson()
            // The members screen finishes after a successful add.
            AppHost.idleUntil { screen.isFinishing }
        }

        // Reads the person ids linked with roleId 2, sorted so the order of the two adds does not
        // matter.
        AppHost.database().openHelper.readableDatabase.query("SELECT personId FROM PersonEvent WHERE roleId = 2 ORDER BY personId").use {
            // generateSequence stops at the first null, which comes once moveToNext returns false.
            assertEquals(listOf("m-1", "m-2"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
    }

    @Test
    fun searchSortMenuOffersTheOrderNotInUse() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, CalendarSearchRoute)
        val search = AppHost.nextActivity(from)
        // the nodes of every window shown (the menu opens in a popup window of its own)
        fun nodes(): List<SemanticsNode> {
            // WindowManagerGlobal and its private mViews list are reached by reflection. mViews
            // holds the root view of every window, including the popup.
            val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            // Searching stops at the first ViewRootForTest down each branch, which is where a
            // Compose root's semantics tree starts.
            fun roots(view: View): List<SemanticsNode> = if (view is ViewRootForTest) listOf(view.semanticsOwner.rootSemanticsNode)
                else if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            // Flattens every window's semantics tree into one list, parents before children.
            return (windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>).flatMap { roots(it as View) }.flatMap { all(it) }
        }
        // A node matches if the string is among its content descriptions or text values. The first
        // match in window order is used.
        fun node(text: Int) = nodes().first { node -> search.getString(text) in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // the search starts oldest date first; its sort menu offers newest date first
        node(R.string.sort).config[SemanticsActions.OnClick].action!!()
        AppHost.idle()
        assertFalse(SemanticsProperties.Disabled in node(R.string.newest_date_first).config)
    }

    /** The app, signed in, on the record of a person being taught. */
    private fun openPersonRecord(): Pair<Activity, Activity> {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"
                status = PersonStatus.BEING_TAUGHT
            })
        }
        // hideMemberProgress is passed as false.
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        // Fails early if the route opened a different screen.
        assertEquals(TeachingRecordActivity::class.java, record.javaClass)
        return from to record
    }

    /** The record's add-event button, then the event edit screen for that person: [day] at 18:00, saved. */
    private fun planEvent(record: Activity, title: String, more: (EventEditViewModel) -> Unit) {
        // The EVENT item of the floating button opens the event edit screen with this person
        // already attached, as the next assertion checks.
        AppHost.viewModel<TeachingRecordViewModel>(record).onFabItemClicked(ExplodingFabItem.EVENT)
        val screen = AppHost.nextActivity(record)
        assertEquals(EventEditActivity::class.java, screen.javaClass)
        val edit = AppHost.viewModel<EventEditViewModel>(screen)
        assertEquals(listOf("p-1"), edit.personIdsFlow.value)
        // the screen shows the person before the save (the save takes the people it has loaded)
        edit.personsFlow.launchIn(collectors)
        AppHost.idleUntil { edit.personsFlow.value.isNotEmpty() }
        edit.eventTitleFlow.value = title
        edit.onDateSelected(day)
        // 18:00 on [day]; no end time is set here.
        edit.onStartTimeSelected(LocalTime.of(18, 0))
        // Extra settings, such as the repeat, go in after the date and time and before the save.
        more(edit)
        var saved = false
        // The callback runs only when the save succeeds. On failure, the assertion prints the
        // dialog state.
        edit.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${edit.dialogStateFlow.value})", saved)
    }

    private fun eventId(subject: String): String =
        AppHost.database().openHelper.readableDatabase.query("SELECT id FROM Event WHERE subject = ?", arrayOf(subject)).use { it.moveToFirst(); it.getString(0) }

    private fun calendar(from: Activity): CalendarViewModel {
        // Opens the calendar again from the start activity on every call and returns the new
        // screen's view model.
        AppNavigator.navigator.navigate(from, CalendarRoute())
        val screen = AppHost.nextActivity(from)
        assertEquals(CalendarActivity::class.java, screen.javaClass)
        return AppHost.viewModel(screen)
    }

    /** The subjects of the events the calendar shows on [date] (the day view's item clusters). */
    private fun subjectsOn(calendar: CalendarViewModel, date: LocalDate): List<String?> {
        // Clusters are per date. The flow's value stays null until that day has loaded.
        val clusters = calendar.getCalendarItemGroupClustersFlow(date)
        clusters.launchIn(collectors)
        AppHost.idleUntil { clusters.value != null }
        // Items from every cluster are flattened, and only event items are kept.
        return clusters.value!!.flatMap { it.calendarItems }.filterIsInstance<CalendarItem.CalendarEventItem>().map { it.event.subject }
    }
}

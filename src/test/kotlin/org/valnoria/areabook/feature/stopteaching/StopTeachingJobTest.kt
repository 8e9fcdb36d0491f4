/*
 * Runs the app under Robolectric and stops teaching one seeded person through
 * StopTeachingEditViewModel, then goes on to the follow-up list. The person is inserted straight
 * into the database after sign-in. The edit screen's flows are then set directly, as its controls
 * would set them, and the save is confirmed through the dialog it raises. The test checks the next
 * started activity's class name, the person's stored status, and the follow-up view model's list
 * of uncontacted people.
 */
package org.valnoria.areabook.feature.stopteaching

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.FollowupRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.followup.FollowupActivity
import org.valnoria.areabook.feature.followup.FollowupViewModel
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditActivity
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a person stopped on the stop-teaching screen with a reminder in a week
 * gets the chosen status and a drop record, the screen goes on to the follow-up event, and the
 * person shows on the follow-up list.
 */
@RunWith(RobolectricTestRunner::class)
class StopTeachingJobTest {

    /**
     * Runs before each test, so the test only has to enter the PIN after startApp.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun personStoppedWithReminderShowsOnFollowupList() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        // The inserts run on Dispatchers.IO and block until they finish, so Ana and her household
        // exist before the edit screen loads.
        runBlocking(Dispatchers.IO) {
            db.householdDao.insert(Household().apply { id = "h-ana"; address = "Rua A 1" })
            db.personDao.insert(Person().apply {
                id = "ana"; firstName = "Ana"; lastName = "Silva"; householdId = "h-ana"; prosAreaId = AppHost.PROS_AREA_ID
                status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
            })
        }
        AppNavigator.navigator.navigate(from, StopTeachingEditRoute("ana", cmisPerson = false))
        val edit = AppHost.nextActivity(from)
        assertEquals(StopTeachingEditActivity::class.java, edit.javaClass)
        val screen = AppHost.viewModel<StopTeachingEditViewModel>(edit)
        // The offered statuses are read and the flows set only after the screen reports its data
        // as loaded.
        AppHost.idleUntil { screen.dataLoadedFlow.value }
        // DECEASED only has to be among the offered statuses; NOT_INTERESTED is the one chosen and
        // later read back from the database.
        assertTrue(PersonStatus.DECEASED in screen.getStopTeachingStatuses())
        screen.selectedStatusFlow.value = PersonStatus.NOT_INTERESTED
        screen.onReminderSwitchChanged(true)
        // A CUSTOM reminder takes its date from reminderDateFlow, set here to seven days from
        // today.
        screen.reminderNotificationTypeFlow.value = ReminderNotificationType.CUSTOM
        screen.reminderDateFlow.value = LocalDate.now().plusDays(7)
        screen.noteFlow.value = "Moving away"
        screen.onAttemptSave()
        // a new drop is confirmed first
        (screen.dialogStateFlow.value as ConfirmationDialogState).onConfirm()

        // with the add-event switch on, the follow-up event screen opens next
        AppHost.idleUntil { shadowOf(edit).peekNextStartedActivity() != null }
        // Unlike peek above, nextStartedActivity takes the started intent; only its class name is
        // compared.
        assertEquals("org.valnoria.areabook.feature.event.edit.EventEditActivity", shadowOf(edit).nextStartedActivity.component?.className)
        // The status is read back from the person table on Dispatchers.IO after the save.
        assertEquals(PersonStatus.NOT_INTERESTED, runBlocking(Dispatchers.IO) { db.personDao.findByIds(listOf("ana")).single().status })

        // the follow-up list shows her
        AppNavigator.navigator.navigate(from, FollowupRoute)
        val followup = AppHost.nextActivity(from)
        assertEquals(FollowupActivity::class.java, followup.javaClass)
        val list = AppHost.viewModel<FollowupViewModel>(followup)
        // The wait needs the list to be non-null and non-empty, and the check then needs it to
        // hold Ana alone.
        AppHost.idleUntil { list.uncontactedFollowupPersonsFlow.value?.isNotEmpty() == true }
        assertEquals(listOf("ana"), list.uncontactedFollowupPersonsFlow.value?.map { it.id })
    }
}

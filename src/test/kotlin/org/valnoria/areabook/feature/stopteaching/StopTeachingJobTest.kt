package org.valnoria.areabook.feature.stopteaching

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.feature.followup.FollowupViewModel
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J19 as the screens run it: a person stopped with a reminder in a week gets the chosen status and a
 * drop record, the screen goes on to the follow-up event, and the person shows on the follow-up list.
 */
@RunWith(RobolectricTestRunner::class)
class StopTeachingJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var personService: PersonService
    private lateinit var personDropService: PersonDropService
    private lateinit var personReferralService: PersonReferralService
    private lateinit var lastPersonDropResetService: LastPersonDropResetService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("stop_teaching_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val syncPreferences = SyncPreferences(context.getSharedPreferences("stop_teaching_sync", Context.MODE_PRIVATE), EncryptUtil())
        val syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, NoAutoUpdate, syncPreferences)
        personReferralService = PersonReferralService(unbuilt(), wrapper)
        lastPersonDropResetService = LastPersonDropResetService(wrapper)
        val statusCalculationService = StatusCalculationService(syncActionService, lastPersonDropResetService, Clock.systemUTC(), personReferralService, wrapper)
        personService = PersonService(
            syncActionService, unbuilt(), ListPersonRepository(unbuilt(), wrapper, preferences), unbuilt(), unbuilt(), statusCalculationService, unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), SettingsService(preferences, syncPreferences), unbuilt(), unbuilt(), preferences,
            unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(),
        )
        personDropService = PersonDropService(
            syncActionService, personService, statusCalculationService, personReferralService, unbuilt(),
            preferences, wrapper, unbuilt(), lastPersonDropResetService, unbuilt(),
        )
        runBlocking(Dispatchers.IO) {
            wrapper.database.householdDao.insert(Household().apply { id = "h-ana"; address = "Rua A 1" })
            wrapper.database.personDao.insert(Person().apply {
                id = "ana"; firstName = "Ana"; lastName = "Silva"; householdId = "h-ana"
                status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
            })
        }
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun personStoppedWithReminderShowsOnFollowupList() {
        val followup = FollowupViewModel(personService, lastPersonDropResetService)
        followup.viewModelScope.launch { followup.uncontactedFollowupPersonsFlow.collect {} }
        assertEquals(emptyList<Any>(), await { followup.uncontactedFollowupPersonsFlow.value })

        val screen = StopTeachingEditViewModel(
            SavedStateHandle(mapOf(INTENT_NAV_ROUTE to StopTeachingEditRoute("ana", cmisPerson = false))),
            personDropService, PersonDataLoadService(unbuilt(), HouseholdDataLoadService(unbuilt(), unbuilt(), wrapper), unbuilt(), personReferralService, unbuilt(), wrapper), personReferralService,
        )
        await { screen.dataLoadedFlow.value.takeIf { it } }
        assertTrue(PersonStatus.DECEASED in screen.getStopTeachingStatuses())
        screen.selectedStatusFlow.value = PersonStatus.NOT_INTERESTED
        screen.onReminderSwitchChanged(true)
        screen.reminderNotificationTypeFlow.value = ReminderNotificationType.CUSTOM
        screen.reminderDateFlow.value = LocalDate.now().plusDays(7)
        screen.noteFlow.value = "Moving away"
        screen.onAttemptSave()
        // a new drop is confirmed first
        (screen.dialogStateFlow.value as ConfirmationDialogState).onConfirm()

        // with the reminder on, the follow-up event is offered next
        val next = await { (screen.navigationActionFlow.value as? NavigationAction.NavigateForResult)?.route as? EventEditRoute }
        assertEquals(listOf("ana"), next.initialPeopleIds)

        runBlocking(Dispatchers.IO) {
            assertEquals(PersonStatus.NOT_INTERESTED, personService.getPersonById("ana")!!.status)
            assertEquals("Moving away", lastPersonDropResetService.getLastDrop("ana")!!.note)
        }
        // the follow-up list opened afterwards shows her
        val reopened = FollowupViewModel(personService, lastPersonDropResetService)
        reopened.viewModelScope.launch { reopened.uncontactedFollowupPersonsFlow.collect {} }
        assertEquals(listOf("ana"), await { reopened.uncontactedFollowupPersonsFlow.value }.map { it.id })
    }

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }

    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }
}

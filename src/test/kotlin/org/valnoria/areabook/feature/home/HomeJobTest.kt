package org.valnoria.areabook.feature.home

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.event.RepeatingEventService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.UnitRequestService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J07: the home dashboard over the app's database: the progressing people (members left out), the
 * count of privacy notices to send, and the dialog telling that a referral was assigned to
 * teaching, which once closed does not come back.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val shared = context.getSharedPreferences("home_job_test", Context.MODE_PRIVATE)
    private val preferences = Preferences(shared, EncryptUtil())
    private val syncPreferences = SyncPreferences(shared, EncryptUtil())
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
    }

    @After
    fun tearDown() {
        wrapper.closeDatabase()
        shared.edit().clear().commit()
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun dashboardShowsProgressingPeopleNoticesAndReferralDialog() {
        runBlocking(Dispatchers.IO) {
            listOf(
                Person().apply { id = "rui"; firstName = "Rui"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT; privacyNoticeDueDate = LocalDate.now().plusDays(5) },
                Person().apply { id = "eva"; firstName = "Eva"; householdId = "h-2"; status = PersonStatus.MEMBER },
            ).forEach {
                wrapper.database.householdDao.insert(Household().apply { id = it.householdId!! })
                wrapper.database.personDao.insert(it)
            }
        }
        val settingsService = SettingsService(preferences, syncPreferences)
        val userService = UserService(context as android.app.Application, preferences)
        val listPersonRepository = ListPersonRepository(unbuilt(), wrapper, preferences)
        val personService = PersonService(
            unbuilt(), unbuilt(), listPersonRepository, unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), settingsService, unbuilt(), unbuilt(), preferences, unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(),
        )
        val eventService = EventService(
            Clock.systemDefaultZone(), unbuilt(), unbuilt(), unbuilt(), RepeatingEventService(unbuilt(), unbuilt(), wrapper), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )
        val referrals = ReferralRemovedFromListService()
        val viewModel = HomeViewModel(
            personService, UnitRequestService(listPersonRepository, wrapper), unbuilt(), eventService,
            CommitmentService(unbuilt(), unbuilt(), unbuilt(), unbuilt(), settingsService, wrapper), unbuilt(), unbuilt(), MessageService(wrapper),
            LocalUnitActivityService(preferences, wrapper, unbuilt(), unbuilt(), unbuilt()), KeyIndicatorService(preferences, unbuilt(), wrapper),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), userService,
            SyncModeService(preferences, syncPreferences, unbuilt(), settingsService, userService), preferences, settingsService, referrals,
            OnboardingService(OnboardingPreferences(shared, EncryptUtil())), SyncPreferencesService(Clock.systemUTC(), syncPreferences),
        )
        viewModel.viewModelScope.launch { viewModel.initialFlowsLoadedFlow.collect {} }
        await { viewModel.initialFlowsLoadedFlow.value.takeIf { it } }

        assertEquals(listOf("rui"), viewModel.progressingPeopleFlow.value!!.map { it.id })
        assertEquals(1, viewModel.notSentNoticesCountFlow.value)
        assertEquals(0, viewModel.pendingNoticesCountFlow.value)

        referrals.referralNameAssignedToTeachingFlow.value = "Maria"
        val dialog = await { viewModel.dialogStateFlow.value as? ReferralAssignedToTeachingState }
        dialog.onConfirm!!.invoke()
        assertNull(referrals.referralNameAssignedToTeachingFlow.value)
        await { (viewModel.dialogStateFlow.value == null).takeIf { it } }
    }
}

package org.valnoria.areabook.feature.dataprivacy.list

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/** J28: the privacy-notice list shows the notices not yet sent, soonest due first, and the pending ones on their own tab. */
@RunWith(RobolectricTestRunner::class)
class PrivacyNoticeListJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var preferences: Preferences

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        preferences = Preferences(context.getSharedPreferences("privacy_notice_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun person(id: String, due: LocalDate?, noticeStatus: PrivacyNoticeStatus, personStatus: PersonStatus = PersonStatus.BEING_TAUGHT) =
        Person().apply {
            this.id = id; firstName = id; lastName = "Costa"; householdId = "h-$id"
            status = personStatus; privacyNoticeDueDate = due; privacyNoticeStatus = noticeStatus
        }

    @Test
    fun notSentNoticesSoonestDueFirstAndPendingOnTheirOwnTab() {
        val today = LocalDate.now()
        runBlocking(Dispatchers.IO) {
            listOf(
                person("later", today.plusDays(20), PrivacyNoticeStatus.NOT_SENT),
                person("sooner", today.plusDays(3), PrivacyNoticeStatus.NOT_SENT),
                person("member", today.plusDays(1), PrivacyNoticeStatus.NOT_SENT, PersonStatus.MEMBER),
                person("noDueDate", null, PrivacyNoticeStatus.NOT_SENT),
                person("pending", today.plusDays(5), PrivacyNoticeStatus.PENDING),
            ).forEach {
                wrapper.database.householdDao.insert(Household().apply { id = it.householdId!! })
                wrapper.database.personDao.insert(it)
            }
        }
        val shared = context.getSharedPreferences("privacy_notice_settings", Context.MODE_PRIVATE)
        val settingsService = SettingsService(preferences, SyncPreferences(shared, EncryptUtil()))
        val personService = PersonService(
            unbuilt(), unbuilt(), ListPersonRepository(unbuilt(), wrapper, preferences), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), settingsService, unbuilt(), unbuilt(), preferences,
            unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(),
        )

        val viewModel = PrivacyNoticeListViewModel(SavedStateHandle(), personService)
        viewModel.viewModelScope.launch { viewModel.notSentNoticesPersonsFlow.collect {} }
        viewModel.viewModelScope.launch { viewModel.pendingNoticesPersonsFlow.collect {} }
        waitFor { viewModel.notSentNoticesPersonsFlow.value != null && viewModel.pendingNoticesPersonsFlow.value != null }

        assertEquals(listOf("sooner", "later"), viewModel.notSentNoticesPersonsFlow.value!!.map { it.id })
        assertEquals(listOf("pending"), viewModel.pendingNoticesPersonsFlow.value!!.map { it.id })
        viewModel.onTabSelected(1)
        assertEquals(false, viewModel.notSentTabSelectedFlow.value)
    }
}

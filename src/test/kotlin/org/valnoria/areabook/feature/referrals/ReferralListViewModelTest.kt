package org.valnoria.areabook.feature.referrals

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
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
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListCache
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.extensions.referralListStatus
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J17 referrals inbox: a referral stored for the area is listed as unread until it is viewed and
 * contacted, after which the list shows it in contact and the unread filter no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var preferences: Preferences

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        preferences = Preferences(context.getSharedPreferences("referral_list_test", Context.MODE_PRIVATE), EncryptUtil())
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

    private fun referral(personId: String, created: Long) = PersonReferral().apply {
        id = "referral-$personId"
        this.personId = personId
        createdDate = created
    }

    @Test
    fun unreadReferralIsListedThenMovesToInContactOnceContacted() {
        val now = System.currentTimeMillis()
        val database = wrapper.database as AreaBookDatabase
        runBlocking(Dispatchers.IO) {
            database.householdDao.insert(Household().apply { id = "household-1" })
            database.personDao.insert(Person().apply { id = "ana"; firstName = "Ana"; householdId = "household-1"; status = PersonStatus.INTERESTED })
            database.personDao.insert(Person().apply { id = "bo"; firstName = "Bo"; householdId = "household-1"; status = PersonStatus.INTERESTED; referralViewedDate = now })
            database.personReferralDao.insert(referral("ana", now - 1_000))
            database.personReferralDao.insert(referral("bo", now - 2_000))
        }

        val offerService = OfferService(unbuilt(), AdService(unbuilt(), wrapper), wrapper)
        val referralListService = ReferralListService(ListPersonRepository(unbuilt(), wrapper, preferences), offerService, AdService(unbuilt(), wrapper), wrapper, ReferralListCache())
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val onboardingService = OnboardingService(OnboardingPreferences(context.getSharedPreferences("referral_list_onboarding", Context.MODE_PRIVATE), EncryptUtil()))
        val viewModel = ReferralListViewModel(
            SavedStateHandle(mapOf(INTENT_NAV_ROUTE to ReferralListRoute())), referralListService, unbuilt(),
            WorkManager.getInstance(context), preferences, PersonReferralService(offerService, wrapper), onboardingService,
        )
        viewModel.viewModelScope.launch { viewModel.filteredReferralsFlow.collect {} }
        fun listed() = viewModel.filteredReferralsFlow.value.map { it.id to it.referralListStatus }

        waitFor { listed().size == 2 }
        // The default sort shows the newest referral first
        assertEquals(listOf("ana" to ReferralListStatus.Unread, "bo" to ReferralListStatus.NotAttempted), listed())
        viewModel.statusFilterSelected(true, ReferralListStatus.Unread, viewModel.filterSettingsFlow.value)
        waitFor { listed().size == 1 }
        assertEquals(listOf("ana" to ReferralListStatus.Unread), listed())

        // Ana's referral is opened and she is contacted
        runBlocking(Dispatchers.IO) {
            database.personDao.save(database.personDao.findById(Person::class.java, "ana")!!.apply { referralViewedDate = now })
            database.personReferralDao.save(referral("ana", now - 1_000).apply { contactDate = now })
        }
        waitFor { listed().isEmpty() }
        viewModel.statusFilterSelected(false, ReferralListStatus.Unread, viewModel.filterSettingsFlow.value)
        waitFor { listed().size == 2 && listed()[0].second == ReferralListStatus.InContact }
        assertEquals(listOf("ana" to ReferralListStatus.InContact, "bo" to ReferralListStatus.NotAttempted), listed())
    }
}

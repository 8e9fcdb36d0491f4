package org.valnoria.areabook.feature.referrals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.ui.extensions.referralListStatus
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.feature.referrals.info.ReferralInfoActivity
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * The referrals inbox in the running app: a referral stored for the area is listed as unread (the
 * unread filter lists it alone); opened from the list (ReferralInfoActivity records it viewed) and
 * then contacted, the list shows it in contact and the unread filter no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralListViewModelTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    private fun referral(personId: String, created: Long) = PersonReferral().apply {
        id = "referral-$personId"
        this.personId = personId
        createdDate = created
    }

    @Test
    fun unreadReferralIsListedThenMovesToInContactOnceContacted() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val now = System.currentTimeMillis()
        val database = AppHost.database()
        // Two referrals as sync delivers them; Bo's was viewed already.
        runBlocking(Dispatchers.IO) {
            database.householdDao.insert(Household().apply { id = "household-1" })
            database.personDao.insert(Person().apply { id = "ana"; firstName = "Ana"; householdId = "household-1"; status = PersonStatus.INTERESTED })
            database.personDao.insert(Person().apply { id = "bo"; firstName = "Bo"; householdId = "household-1"; status = PersonStatus.INTERESTED; referralViewedDate = now })
            database.personReferralDao.insert(referral("ana", now - 1_000))
            database.personReferralDao.insert(referral("bo", now - 2_000))
        }
        AppNavigator.navigator.navigate(from, ReferralListRoute())
        val list = AppHost.nextActivity(from)
        assertEquals(ReferralListActivity::class.java, list.javaClass)
        val viewModel = AppHost.viewModel<ReferralListViewModel>(list)
        fun listed() = viewModel.filteredReferralsFlow.value.map { it.id to it.referralListStatus }

        AppHost.idleUntil { listed().size == 2 }
        // The default sort (referral date ascending) shows the oldest referral first
        assertEquals(listOf("bo" to ReferralListStatus.NotAttempted, "ana" to ReferralListStatus.Unread), listed())
        viewModel.statusFilterSelected(true, ReferralListStatus.Unread, viewModel.filterSettingsFlow.value)
        AppHost.idleUntil { listed().size == 1 }
        assertEquals(listOf("ana" to ReferralListStatus.Unread), listed())

        // Ana's referral is opened from the list, then she is contacted (the contact date as sync brings it)
        viewModel.onReferralClicked(viewModel.filteredReferralsFlow.value.single())
        assertEquals(ReferralInfoActivity::class.java, AppHost.nextActivity(list).javaClass)
        AppHost.idleUntil { database.openHelper.readableDatabase.query("SELECT 1 FROM Person WHERE id = 'ana' AND referralViewedDate IS NOT NULL").use { it.count == 1 } }
        runBlocking(Dispatchers.IO) { database.personReferralDao.save(referral("ana", now - 1_000).apply { contactDate = now }) }
        AppHost.idleUntil { listed().isEmpty() }
        assertEquals(emptyList<Any>(), listed())
        viewModel.statusFilterSelected(false, ReferralListStatus.Unread, viewModel.filterSettingsFlow.value)
        // The viewed date and the contact date reach the list in separate updates: wait for the final one.
        val expected = listOf("bo" to ReferralListStatus.NotAttempted, "ana" to ReferralListStatus.InContact)
        AppHost.idleUntil { listed() == expected }
        assertEquals(expected, listed())
    }
}

/*
 * Runs the app against LocalServiceHost, a local service started in setUp over a LocalServiceStore
 * that holds one user and records what the app syncs. The test syncs once, inserts a referral
 * through the DAOs, and opens the referral list and then the referral's info screen through their
 * view models. Texting from the info screen must produce an Event row linked to the person. Its id
 * is read with raw SQL, and after a second sync it must be the only event the store holds for
 * PROS_AREA_ID.
 */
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
import org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.areabook.testing.AppHost.PROS_AREA_ID

/**
 * In the running app: a new referral, opened from the referral list (viewing it clears the
 * cached referral list that the sync filled), is texted. The contact attempt is saved as an event, the list
 * shows her in contact, and the event reaches the web service stand-in on the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTextContactTest {
    /**
     * A field, so setUp can register the user in it and the test can read the synced entities from
     * it at the end.
     */
    private val store = LocalServiceStore()

    /**
     * The user is added to the store before the service is started with it, and the account and
     * PIN are stored before chooseLocalServiceLane.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        store.addUser("user", "pw", LocalServiceHost.hostUser)
        LocalServiceHost.start(store)
        AppHost.storeAccountAndPin()
        LocalServiceHost.chooseLocalServiceLane()
    }

    /**
     * Stops the service after each test.
     */
    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun textingAReferralSavesTheAttemptAndSyncsIt() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // This first sync runs before the referral exists, so the texting event is new at the
        // second sync.
        LocalServiceHost.syncNow(from)
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply { id = "ana"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.INTERESTED })
            // The referral is created now and has no viewed date, so the list shows it as unread.
            db.personReferralDao.insert(PersonReferral().apply { id = "referral-ana"; personId = "ana"; createdDate = now })
        }
        AppNavigator.navigator.navigate(from, ReferralListRoute())
        val list = LocalServiceHost.nextActivity(from)
        val referrals = AppHost.viewModel<ReferralListViewModel>(list)
        fun listed() = referrals.filteredReferralsFlow.value.map { it.id to it.referralListStatus }
        AppHost.idleUntil { listed().isNotEmpty() }
        assertEquals(listOf("ana" to ReferralListStatus.Unread), listed())

        referrals.onReferralClicked(referrals.filteredReferralsFlow.value.single())
        val info = AppHost.viewModel<ReferralInfoViewModel>(LocalServiceHost.nextActivity(list))
        // The text is sent only after the info screen has loaded the referral's type.
        AppHost.idleUntil { info.referralTypeStateFlow.value != null }
        info.onPhoneTextClicked("5551234")

        val db = AppHost.database().openHelper.readableDatabase
        // Matches events linked to ana through PersonEvent whose contactType is 30, the value this
        // test expects texting to store.
        val attempts = "SELECT e.id FROM Event e JOIN PersonEvent pe ON pe.eventId = e.id WHERE pe.personId = 'ana' AND e.contactType = 30"
        AppHost.idleUntil { db.query(attempts).use { it.count == 1 } }
        // Runs the query again once the wait is over, to assert exactly one match and keep its id
        // for the sync check.
        val eventId = db.query(attempts).use { assertEquals(1, it.count); it.moveToFirst(); it.getString(0) }
        // Once the attempt is saved, the list moves ana from unread to in contact.
        AppHost.idleUntil { listed() == listOf("ana" to ReferralListStatus.InContact) }
        assertEquals(listOf("ana" to ReferralListStatus.InContact), listed())

        // The second sync is expected to send the newly saved event to the store.
        LocalServiceHost.syncNow(from)
        // The store's "events" entities for PROS_AREA_ID, read by their "id" field, must be
        // exactly the one saved event.
        assertEquals(listOf(eventId), store.entities(PROS_AREA_ID, "events").map { it.get("id").asString })
    }
}

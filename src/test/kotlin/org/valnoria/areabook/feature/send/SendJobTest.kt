/*
 * Runs the real app under Robolectric through two send-related flows, using AppHost to prepare
 * storage, sign in with a stored PIN, and reach the app's database and view models. The transfer
 * test starts LocalServiceHost with a store holding one user and one interaction queue document,
 * and points the app at it. The reassignment test seeds a two-person household and walks
 * SendViewModel through its choices to a confirmed save. It then checks the rows left in the
 * person, household, sync-action and reassign tables.
 */
package org.valnoria.areabook.feature.send

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SelectMissionaryRoute
import org.valnoria.areabook.core.navigation.routes.SendRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.database.entities.Reassign
import org.valnoria.areabook.feature.people.PeopleActivity
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: from the send screen (SendRoute, as the teaching record opens it) one
 * person of a household of two is reassigned to another area of the mission; she moves to a
 * household of her own, a reassignment to that area is queued for sync, she leaves the area's
 * people while the other member stays, and the app goes on to the people list. Choosing a
 * missionary for an interaction transfer, a search for a queue's title lists its missionaries.
 */
@RunWith(RobolectricTestRunner::class)
class SendJobTest {

    /**
     * Runs before each test, so each one starts from AppHost's prepared state with an account and
     * PIN already stored and only has to enter the PIN after startApp.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /**
     * Runs after every test, including the reassignment test, which never starts the local
     * service.
     */
    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun transferSearchListsAMissionaryFoundByHisQueueTitle() {
        // The queue document lists queue 5, named "Spanish chat", subscribed by CMIS id 2002,
        // which is the cmisId of the missionary inserted below.
        LocalServiceHost.start(LocalServiceStore().apply {
            addUser("user", "pw", LocalServiceHost.hostUser)
            putDocument("interaction-service/queues/mission", JsonParser.parseString("""[{"id": 5, "name": "Spanish chat", "cmisIdsSubscribed": [2002]}]"""))
        })
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Called after the PIN is entered and before the missionary screen opens, so the queue
        // search below reaches the store set up above.
        LocalServiceHost.chooseLocalServiceLane()
        runBlocking(Dispatchers.IO) {
            // Rui's name holds no "spanish", so finding him depends on his cmisId 2002 matching
            // the queue's subscription.
            AppHost.database().prosAreaDao.insert(ProsArea().apply { id = 7; name = "Norte" })
            AppHost.database().missionaryDao.insert(Missionary().apply { id = 8; cmisId = 2002; areaId = 7; firstName = "Rui"; lastName = "Costa" })
        }
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, SelectMissionaryRoute(chooseMissionaryForInteractionTransfer = true)))
        val select = AppHost.viewModel<SelectMissionaryViewModel>(screen)
        // The search text is lowercase while the queue title is "Spanish chat", so the match this
        // test expects ignores case.
        select.searchTextFlow.value = "spanish"
        AppHost.idleUntil { select.missionariesFlow.value.orEmpty().isNotEmpty() }
        // One more idle after the list fills lets the screen draw its rows before their texts are
        // read.
        AppHost.idle()
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).any { "Rui" in it })
    }

    @Test
    fun personReassignedToAnotherAreaLeavesTheAreaWithTheReassignmentQueued() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        runBlocking(Dispatchers.IO) {
            db.householdDao.insert(Household().apply { id = "h1"; address = "Rua A 1" })
            listOf("ana", "bruno").forEach { name ->
                db.personDao.insert(Person().apply {
                    id = name; firstName = name; lastName = "Silva"; householdId = "h1"; prosAreaId = AppHost.PROS_AREA_ID
                    status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
                })
            }
        }
        AppNavigator.navigator.navigate(from, SendRoute(personId = "ana"))
        val send = AppHost.nextActivity(from)
        assertEquals(SendActivity::class.java, send.javaClass)
        val screen = AppHost.viewModel<SendViewModel>(send)
        // the household's people come in; only Ana is sent
        AppHost.idleUntil { screen.personsFlow.value.size == 2 }
        // Bruno is dropped from the list so that only Ana is sent; the wait below for a size of 1
        // confirms the removal took effect.
        screen.onPersonRemoved(screen.personsFlow.value.first { it.id == "bruno" })
        screen.onSendTypeSelected(SendType.Reassign)
        screen.selectedSendMethodFlow.value = SendMethodType.AREA_IN_MISSION
        screen.onCountrySelected(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
        // Feeds area 42 in as if the area picker had returned it; 42 is later checked as the
        // queued reassignment's sourceId.
        screen.handleSuccessfulNavigationResult(NavigationResult.SelectProsAreaToSendToResult(ProsAreaInfo(id = 42L, name = "Norte")))
        AppHost.idleUntil { screen.personsFlow.value.size == 1 }
        // The cast on the next line fails if saving raises any dialog other than a confirmation.
        screen.onAttemptSave()
        (screen.dialogStateFlow.value as ConfirmationDialogState).onConfirm()

        // peek leaves the started intent in place, so nextActivity below can still take it.
        AppHost.idleUntil { shadowOf(send).peekNextStartedActivity() != null }
        val people = AppHost.nextActivity(send)
        assertEquals(PeopleActivity::class.java, people.javaClass)
        runBlocking(Dispatchers.IO) {
            // Bruno stays in h1, and findByIds no longer returns a single row for Ana.
            assertEquals(listOf("bruno"), db.personDao.findByHouseholdId("h1").map { it.id })
            assertNull(db.personDao.findByIds(listOf("ana")).singleOrNull())
            // single() requires exactly one queued Reassign action; its entityId leads to the
            // Reassign row, whose household is new but copies h1's address.
            val reassignActions = db.syncActionDao.findByTableName(Reassign::class.java)
            val reassign = db.reassignDao.findById(Reassign::class.java, reassignActions.single().entityId!!)!!
            assertEquals(42L, reassign.sourceId)
            assertNotEquals("h1", reassign.householdId)
            assertEquals("Rua A 1", db.householdDao.findById(Household::class.java, reassign.householdId)!!.address)
        }
    }
}

package org.valnoria.areabook.core.sync

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.PeopleViewModel
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.feature.sync.R
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.areabook.testing.AppHost.PROS_AREA_ID
import org.valnoria.mobile.util.EncryptUtil

/**
 * Sync with the web service stand-in from a signed-in start: "sync now" on the sync screen brings a
 * person the stand-in holds into the people list, and a person added in the app (after the first
 * sync) reaches the stand-in's store on the next sync; three syncs in a row each succeed and send what
 * was queued before them, and store the area's details the stand-in gives; the units' teaching areas a
 * sync stored stay when the next sync's fetch of them fails; a transfer the server
 * reports after the first sync is told on the sync progress screen.
 */
@RunWith(RobolectricTestRunner::class)
class LocalServiceSyncTest {
    private val store = LocalServiceStore()

    @Before
    fun setUp() {
        AppHost.prepare()
        store.addUser("user", "pw", LocalServiceHost.hostUser)
        LocalServiceHost.start(store)
        AppHost.storeAccountAndPin()
        LocalServiceHost.chooseLocalServiceLane()
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun aPersonTheServerHoldsAppearsInThePeopleList() {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        store.putEntity(PROS_AREA_ID, "households", gson.toJsonTree(Household().apply { id = "h-9"; address = "9 Hill Road" }).asJsonObject)
        store.putEntity(PROS_AREA_ID, "contacts", gson.toJsonTree(Person().apply {
            id = "p-9"; firstName = "Marta"; status = PersonStatus.BEING_TAUGHT; householdId = "h-9"
        }).asJsonObject)
        val from = AppHost.startApp()
        AppHost.enterPin()

        LocalServiceHost.syncNow(from)

        AppNavigator.navigator.navigateTopLevel(from, PeopleTopLevelRoute, false)
        val people = AppHost.viewModel<PeopleViewModel>(LocalServiceHost.nextActivity(from))
        val listed = { people.personsHeaderMapFlow.value.orEmpty().values.flatten().map { it.firstName } }
        AppHost.idleUntil { "Marta" in listed() }
        assertEquals(listOf("Marta"), listed())
    }

    @Test
    fun aTransferFoundAfterTheFirstSyncIsToldOnTheProgressScreen() {
        // The device last checked for a transfer before the stand-in assigned the missionary (now).
        SyncPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .setLastTransferCheckTimestamp(1L)
        val from = AppHost.startApp()
        AppHost.enterPin()

        LocalServiceHost.syncStartedBy {
            AppNavigator.navigator.navigate(from, SyncProgressRoute())
            LocalServiceHost.nextActivity(from)
        }

        LocalServiceHost.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(AppHost.app.getString(R.string.transfer_detected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPersonAddedInTheAppReachesTheServerOnTheNextSync() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        LocalServiceHost.syncNow(from)
        val add = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, AddPersonRoute()))
        val contactInfo = AppHost.viewModel<PersonContactInfoViewModel>(add)
        val moreInfo = AppHost.viewModel<PersonMoreInfoViewModel>(add)
        contactInfo.firstNameFlow.value = "Joaquim"
        contactInfo.addressFlow.value = "4 River Street"
        contactInfo.onCountrySelected(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
        moreInfo.onFindingSourceSelected(FindingSource().apply { id = FindingSourceType.FacebookMissionAd.getFindingSourceId() })
        AppHost.idle()
        AppHost.viewModel<AddPersonViewModel>(add).onAttemptSave(contactInfo, moreInfo)
        val db = AppHost.database().openHelper.readableDatabase
        AppHost.idleUntil { db.query("SELECT 1 FROM Person WHERE firstName = 'Joaquim'").use { it.count == 1 } }

        LocalServiceHost.syncNow(from)

        val uploaded = { store.entities(PROS_AREA_ID, "contacts").filter { it.get("first")?.asString == "Joaquim" } }
        AppHost.idleUntil { uploaded().isNotEmpty() }
        assertEquals(1, uploaded().size)
        assertTrue(db.query("SELECT 1 FROM SyncAction").use { it.count == 0 })
    }

    @Test
    fun threeSyncsInARowEachSendWhatWasQueuedBeforeIt() {
        // The missionary's cmis id, as sign-in stores it: the mission's missionaries then name the area
        // the baptism report and referral insights are read for, in full first and as changes after.
        Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .withCmisId(1001L).store()
        store.user("user")!!.details.addProperty("prosAreaName", "North Hill")
        val from = AppHost.startApp()
        AppHost.enterPin()
        LocalServiceHost.syncNow(from)
        for (note in listOf("Visit the Costas", "Call the ward mission leader")) {
            AppNavigator.navigator.navigate(from, TaskEditRoute())
            val edit = AppHost.viewModel<TaskEditViewModel>(AppHost.nextActivity(from))
            edit.getDescriptionFlow().value = note
            edit.attemptSave {}
            AppHost.idleUntil { AppHost.database().openHelper.readableDatabase.query("SELECT 1 FROM SyncAction").use { it.count > 0 } }
            LocalServiceHost.syncNow(from)
            assertTrue(note in store.entities(PROS_AREA_ID, "tasks").map { it.get("note").asString })
        }
        // The area's details as the server has them.
        assertEquals("North Hill", Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil()).prosAreaName)
    }

    @Test
    fun theUnitTeachingAreasStayWhenTheNextFetchOfThemFails() {
        store.putDocument("units/unitTeachingAreas", JsonParser.parseString("[{\"orgId\": 55, \"prosAreaId\": $PROS_AREA_ID, \"rootOrgId\": 9}]"))
        val from = AppHost.startApp()
        AppHost.enterPin()
        LocalServiceHost.syncNow(from)
        val stored = { AppHost.database().openHelper.readableDatabase.query("SELECT orgId FROM UnitTeachingArea").use { it.count } }
        assertEquals(1, stored())

        // The server answers the next sync's fetch of them with an error instead of the list.
        store.putDocument("units/unitTeachingAreas", JsonObject().apply { addProperty("error", "Service unavailable") })
        LocalServiceHost.syncNow(from)
        assertEquals(1, stored())
    }

}

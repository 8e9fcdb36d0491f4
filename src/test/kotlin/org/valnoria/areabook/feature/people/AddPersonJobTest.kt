/*
 * Drives the add-person flow through its view models, not through views. Each test starts the app
 * through AppHost, enters the PIN, and launches AddPersonActivity from the intent the navigator
 * builds for AddPersonRoute. All three view models are read from that one activity, and
 * onAttemptSave receives the contact-info and more-info models as arguments, so whatever was set
 * on them beforehand is what the save reads. Results are checked in three ways: by polling with
 * AppHost.idleUntil, by raw SQL on the Room database's readable SQLite handle, and by the intents
 * Robolectric records as started.
 */
package org.valnoria.areabook.feature.people

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.notConnectedErrorDialogState
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.feature.people.person.add.AddPersonActivity
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a person added in AddPersonActivity is saved in the app's database and is
 * listed on the people list (PeopleActivity, opened by the bottom bar's PeopleTopLevelRoute); saving
 * with neither a first nor a last name is refused with the required-information dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AddPersonJobTest {

    /**
     * Before each test, AppHost.prepare runs first and storeAccountAndPin second, so both tests
     * begin with an account and PIN already stored for startApp and enterPin.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun personIsAddedAndANamelessOneRefused() {
        // from is the first activity the app starts on. The navigator builds intents from it, and
        // its shadow later records what the top-level navigation started.
        val from = AppHost.startApp()
        AppHost.enterPin()
        // A route with a result: its launcher starts the intent the navigator builds for it.
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, AddPersonRoute()))
        // Confirms that the navigator resolved AddPersonRoute to AddPersonActivity before any of
        // the screen's view models are read.
        assertEquals(AddPersonActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<AddPersonViewModel>(screen)
        val contactInfo = AppHost.viewModel<PersonContactInfoViewModel>(screen)
        val moreInfo = AppHost.viewModel<PersonMoreInfoViewModel>(screen)

        // Every required field except a name is filled first (address, a country with a privacy
        // level, a finding source), so the first attempt is refused for the name alone.
        contactInfo.addressFlow.value = "Rua das Flores 12"
        contactInfo.onCountrySelected(Country().apply { id = 76; name = "Brasil"; privacyLevel = PrivacyLevel.FULL_ABP })
        moreInfo.onFindingSourceSelected(FindingSource().apply { id = FindingSourceType.FacebookMissionAd.getFindingSourceId() })
        // Lets work queued by the two selections settle before the save reads the form.
        AppHost.idle()
        // With neither name set, the save stops at a RequiredInfoDialogState. The cast below
        // throws if any other dialog is shown, and missingFields must hold exactly one entry: the
        // people feature's first_or_last_name string.
        viewModel.onAttemptSave(contactInfo, moreInfo)
        val refused = viewModel.dialogStateFlow.value as RequiredInfoDialogState
        assertEquals(listOf(screen.getString(org.valnoria.areabook.feature.people.R.string.first_or_last_name)), refused.missingFields)

        // A first name alone satisfies the first-or-last-name rule, so this second attempt saves.
        contactInfo.firstNameFlow.value = "Lucas"
        viewModel.onAttemptSave(contactInfo, moreInfo)
        // The save finishes off the test thread, so the test polls until exactly one Lucas row
        // exists before reading any further.
        val db = AppHost.database().openHelper.readableDatabase
        AppHost.idleUntil { db.query("SELECT 1 FROM Person WHERE firstName = 'Lucas'").use { it.count == 1 } }
        // The address is stored on the Household row that Person.householdId points to, not on the
        // person. The assert message prints the current dialog so that a refused save shows its
        // reason.
        db.query("SELECT address FROM Household h JOIN Person p ON p.householdId = h.id WHERE p.firstName = 'Lucas'").use {
            assertTrue("saved (dialog: ${viewModel.dialogStateFlow.value})", it.moveToFirst())
            assertEquals("Rua das Flores 12", it.getString(0))
        }

        // The bottom bar's People tab: the top-level route starts Home and, over it, the people list.
        AppNavigator.navigator.navigateTopLevel(from, PeopleTopLevelRoute, false)
        // generateSequence keeps calling nextStartedActivity until it returns null, draining every
        // intent the top-level navigation started. single then picks the PeopleActivity one and
        // fails if there is none or more than one.
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val people = AppHost.launchActivity(started.single { it.component?.className == PeopleActivity::class.java.name })
        val list = AppHost.viewModel<PeopleViewModel>(people)
        // personsHeaderMapFlow maps list headers to people; flattening its values gives everyone
        // listed, and the wait ends once Lucas appears.
        AppHost.idleUntil { list.personsHeaderMapFlow.value?.values?.flatten()?.any { it.firstName == "Lucas" } == true }
        // Lucas must be the only person listed, since this test adds no one else.
        assertEquals(listOf("Lucas"), list.personsHeaderMapFlow.value?.values?.flatten()?.map { it.firstName })
    }

    @Test
    fun addingALocationOfflineShowsTheNotConnectedDialogAndOpensNoMap() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Same start as the first test; only the contact-info view model is needed here.
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, AddPersonRoute()))
        val contactInfo = AppHost.viewModel<PersonContactInfoViewModel>(screen)
        // a device with no internet connection: its network has neither INTERNET nor VALIDATED
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        // The empty capabilities go on the network ConnectivityManager reports as active, after
        // the screen is open and before the click that checks the connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        contactInfo.onAddLocationClicked()
        AppHost.idle()
        // The dialog is matched by title against notConnectedErrorDialogState. The safe cast gives
        // null, and so a failure, if a different kind of dialog is shown.
        assertEquals(notConnectedErrorDialogState.title, (contactInfo.dialogStateFlow.value as? MessageDialogState)?.title)
        // nextStartedActivity returns null when the screen started nothing, so no map screen was
        // opened.
        assertNull("map opened", shadowOf(screen).nextStartedActivity)
    }
}

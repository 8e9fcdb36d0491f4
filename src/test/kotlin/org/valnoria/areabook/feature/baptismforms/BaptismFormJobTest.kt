/*
 * Runs the baptism-form screens end to end under Robolectric, with the app talking to an
 * in-process LocalWebService that answers from a shared LocalServiceStore. setUp registers the
 * account with the store, starts the service, publishes its URL through a system property and
 * gives the active network validated internet capabilities, so the app goes online. Each test
 * seeds the database through startWithPerson and opens the read-only form. It then drives the view
 * models directly, waiting on their flows with AppHost.idleUntil instead of touching views. The
 * submit test checks the result in three places: the form's flows, the requests the store
 * recorded, and the Person row.
 */
package org.valnoria.areabook.feature.baptismforms

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonParser
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.BaptismFormReadOnlyRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel
import org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: from the person's baptism form (BaptismFormReadOnlyActivity) the user
 * edits it (BaptismFormEditActivity), signs it (SignatureActivity, its result handed back to the
 * form), saves it and submits it to the web service (the LocalWebService stand-in, lane
 * LOCAL_SERVICE); the form then shows as submitted (pending). A form missing a required field
 * can't be submitted.
 */
@RunWith(RobolectricTestRunner::class)
class BaptismFormJobTest {
    /**
     * Shared by the service and the test: the test puts documents in it for the service to answer
     * with, then reads back what the service recorded.
     */
    private val store = LocalServiceStore()
    /**
     * One service per test instance; setUp starts it and tearDown closes it.
     */
    private val service = LocalWebService(store)

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin() // credentials user:pw
        // Registers the same user name and password as the stored account, with a JSON object of
        // ids attached to that user.
        store.addUser("user", "pw", JsonParser.parseString("""{"cmisId": 1001, "missionId": 501, "prosAreaId": 1001}""").asJsonObject)
        // The service has to be started before its URL is known. The property is set before any
        // screen starts and is cleared in tearDown.
        System.setProperty(LocalWebService.URL_PROPERTY, service.start().url)
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        // Robolectric's ConnectivityManager shadow reports this active network as having validated
        // internet, so code that checks for a usable connection finds one.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
        // Closed here so that every test starts a fresh service of its own.
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
    }

    @Test
    fun formFilledSignedAndSubmittedShowsAsSubmitted() {
        // A person being taught, with a household, and the single country and ward the form's
        // pickers will offer.
        val from = startWithPerson(PersonStatus.BEING_TAUGHT)
        // Both dates are in the past: baptism two days ago, confirmation one day ago (baptized +
        // 1).
        val baptized = LocalDate.now().minusDays(2)
        // The officiator's record as the church's records answer it (an elder on both dates).
        for (date in listOf(baptized, baptized.plusDays(1))) {
            // The key holds the record number without its dashes plus an ISO date. With one
            // document per date, a lookup on either the baptism date or the confirmation date
            // finds an elder.
            store.putDocument("cmis/officiator/12345678901/$date", JsonParser.parseString("""{"mrn": "123-4567-8901", "currentPriesthood": {"priesthoodOfficeType": "ELDER"}}"""))
        }
        AppNavigator.navigator.navigate(from, BaptismFormReadOnlyRoute("p-1"))
        val formScreen = AppHost.nextActivity(from)
        val form = AppHost.viewModel<BaptismFormReadOnlyViewModel>(formScreen)
        // The form's data loads asynchronously, so it is awaited before its menu is used.
        AppHost.idleUntil { form.dataLoadedFlow.value }

        // Opens the edit screen, which becomes the activity started from the form screen.
        form.onMenuEdit()
        val editScreen = AppHost.nextActivity(formScreen)
        val edit = AppHost.viewModel<BaptismFormEditViewModel>(editScreen)
        AppHost.idleUntil { edit.dataLoadedFlow.value }
        edit.firstNameFlow.value = "Ana"
        edit.lastNameFlow.value = "Silva"
        edit.selectedGenderFlow.value = PersonGender.FEMALE
        edit.onBirthDateChanged(LocalDate.of(1990, 5, 17))
        // Countries and church units arrive after the data, so they are awaited. The single()
        // calls below hold only because startWithPerson seeds exactly one country and one unit.
        AppHost.idleUntil { !edit.countriesFlow.value.isNullOrEmpty() && !edit.churchUnitsFlow.value.isNullOrEmpty() }
        edit.birthCountryFlow.value = edit.countriesFlow.value!!.single()
        edit.addressFlow.value = "Rua das Flores 12"
        edit.churchUnitFlow.value = edit.churchUnitsFlow.value!!.single()
        edit.isHeadOfHouseholdFlow.value = true
        // The confirmation date is one day after this baptism date, matching the second officiator
        // document.
        edit.onDateBaptizedChanged(baptized)
        edit.dateConfirmedFlow.value = baptized.plusDays(1)
        edit.onBaptismOfficiatorRecordNumberChanged("123-4567-8901")
        // With this toggle on, the one record number also serves as the confirmation officiator,
        // so both dates are checked against it.
        edit.onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(true)

        // Signing: SignatureActivity opened for its result, the drawn signature saved, the result back on the form.
        edit.onAddSignatureClicked()
        // Robolectric records the started-for-result intent without launching it. The test fetches
        // that request, launches the signature screen itself, and later hands its result back.
        AppHost.idle()
        val request = shadowOf(editScreen).nextStartedActivityForResult
        val signScreen = AppHost.launchActivity(request.intent)
        // A blank 60 by 20 bitmap counts as the drawn signature.
        AppHost.viewModel<SignatureViewModel>(signScreen).onSignatureSaved(false, Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888))
        AppHost.idleUntil { signScreen.isFinishing }
        // Delivers the signature screen's result code and intent to the edit screen, as the
        // framework would on return, so the form takes up the signature.
        shadowOf(editScreen).receiveResult(request.intent, shadowOf(signScreen).resultCode, shadowOf(signScreen).resultIntent)
        AppHost.idleUntil { edit.hasSignatureFlow.value }

        edit.onAttemptSave()
        // The edit screen finishes only after a successful save. If a dialog stops the save, the
        // assertion message prints its state.
        AppHost.idleUntil { editScreen.isFinishing }
        assertTrue("the edit screen closes after saving (dialog: ${edit.dialogStateFlow.value})", editScreen.isFinishing)

        // Back on the form (its screen reloads on start), submitted and confirmed.
        form.onViewStarted()
        AppHost.idleUntil { form.submitFormAllowedFlow.value }
        // If submission is refused, the message shows whether required info was reported missing.
        assertTrue("submit allowed for the filled form (missing info: ${form.requiredInfoMissingFlow.value})", form.submitFormAllowedFlow.value)
        form.onSubmitClicked()
        // Submitting first shows a confirmation dialog; confirming it is what sends the form.
        AppHost.idleUntil { form.dialogStateFlow.value is ConfirmationDialogState }
        (form.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        // The status becomes PENDING once the submission has gone through.
        AppHost.idleUntil { form.convertDataEntryFlow.value?.status == BaptismFormStatus.PENDING }

        assertEquals("status (dialog: ${form.dialogStateFlow.value})", BaptismFormStatus.PENDING, form.convertDataEntryFlow.value?.status)
        assertFalse("a pending form is no longer editable", form.editableFlow.value)
        // The store records each request body by path; single() fails unless exactly one
        // submission was made.
        val submitted = store.recorded("progress/baptism-form/submit").single().asJsonObject
        assertEquals("Ana", submitted.get("firstName").asString)
        // The consent signature is uploaded to its own per-person path; null means nothing was
        // stored there.
        assertTrue("the consent signature was uploaded", store.document("progress/baptism-form/consent/p-1", null) != null)
        // The status is stored as an int in the Person table and converted back through
        // BaptismFormStatus.from.
        AppHost.database().openHelper.readableDatabase.query("SELECT currentBaptismFormStatus FROM Person WHERE id = 'p-1'").use {
            it.moveToFirst()
            assertEquals("the person's form status", BaptismFormStatus.PENDING, BaptismFormStatus.from(it.getInt(0)))
        }
    }

    @Test
    fun formMissingARequiredFieldCannotBeSubmitted() {
        // A recent convert, with the form inserted directly rather than filled in.
        val from = startWithPerson(PersonStatus.RECENT_CONVERT)
        // The form as sync delivers it: complete but for the birth country.
        runBlocking(Dispatchers.IO) {
            // Every field a complete form needs is set except the birth country. unitNumber 4455
            // matches the ward seeded by startWithPerson.
            AppHost.database().convertDataEntryDao.insert(ConvertDataEntry().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; gender = PersonGender.FEMALE
                birthDate = LocalDate.of(1990, 5, 17); address = "Rua das Flores 12"; unitNumber = 4455L; headOfHousehold = true
                baptismDate = LocalDate.now().minusDays(2); confirmationDate = LocalDate.now().minusDays(1)
                haveBaptismPerformedByMRN = true; baptismPerformedByMRN = "123-4567-8901"
                haveConfirmationPerformedByMRN = true; confirmationPerformedByMRN = "123-4567-8901"
            })
        }
        AppNavigator.navigator.navigate(from, BaptismFormReadOnlyRoute("p-1"))
        val form = AppHost.viewModel<BaptismFormReadOnlyViewModel>(AppHost.nextActivity(from))
        // The flow stays null until the form has been checked, so the wait is for any answer, true
        // or false.
        AppHost.idleUntil { form.requiredInfoMissingFlow.value != null }

        assertEquals(true, form.requiredInfoMissingFlow.value)
        assertTrue("the form stays editable", form.editableFlow.value)
        assertFalse("submit is refused", form.submitFormAllowedFlow.value)
    }

    /** The app started and signed in, with a person and their household and ward as sync delivers them. */
    private fun startWithPerson(status: PersonStatus) = AppHost.startApp().also {
        AppHost.enterPin()
        AppHost.service<SettingsService>("getSettingsService").laneType = LaneType.LOCAL_SERVICE
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.countryDao.insert(Country().apply { id = 76; name = "Brazil" })
            db.churchUnitDao.insert(ChurchUnit().apply { id = 4455L; unitNumber = 4455L; orgName = "Centro Ward"; orgType = OrgType.WARD; countryId = 76 })
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; this.status = status
            })
        }
    }
}

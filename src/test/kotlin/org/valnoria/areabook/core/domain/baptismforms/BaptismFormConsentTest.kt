/*
 * Takes one person being taught from a read-only baptism form, through its edit screen and the
 * signature screen, to a saved form. It then checks the stored ConvertDataEntry row with raw SQL
 * rather than through a DAO. Each step waits for the previous screen to load or finish before
 * acting. The signature screen's result is carried back by hand through Robolectric's activity
 * shadows.
 */
package org.valnoria.areabook.core.domain.baptismforms

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.BaptismFormReadOnlyRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel
import org.valnoria.areabook.feature.baptismforms.readonly.BaptismFormReadOnlyViewModel
import org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a baptism form signed and saved keeps the consent date the signature gives it
 * (BaptismFormService.saveConvertDataEntry runs the signature step before it stores the form).
 */
@RunWith(RobolectricTestRunner::class)
class BaptismFormConsentTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
        // The host starts after the account and PIN are stored, with a store holding one user
        // whose credentials map to LocalServiceHost.hostUser; tearDown stops it after the frames
        // are drawn.
        LocalServiceHost.start(LocalServiceStore().apply { addUser("user", "pw", LocalServiceHost.hostUser) })
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
        LocalServiceHost.stop()
    }

    @Test
    fun signedFormKeepsItsConsentDate() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        LocalServiceHost.chooseLocalServiceLane()
        // Room rejects main-thread queries unless told otherwise, so the inserts run on IO while
        // runBlocking holds the test until the household and its person both exist.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        // The route's id must match the person inserted above.
        AppNavigator.navigator.navigate(from, BaptismFormReadOnlyRoute("p-1"))
        val formScreen = AppHost.nextActivity(from)
        val form = AppHost.viewModel<BaptismFormReadOnlyViewModel>(formScreen)
        AppHost.idleUntil { form.dataLoadedFlow.value }
        form.onMenuEdit()
        val editScreen = AppHost.nextActivity(formScreen)
        val edit = AppHost.viewModel<BaptismFormEditViewModel>(editScreen)
        AppHost.idleUntil { edit.dataLoadedFlow.value }

        edit.onAddSignatureClicked()
        AppHost.idle()
        // Robolectric records the activity started for a result without running it; its intent
        // builds the signature screen, and receiveResult below hands that screen's result code and
        // data back to the edit screen.
        val request = shadowOf(editScreen).nextStartedActivityForResult
        val signScreen = AppHost.launchActivity(request.intent)
        // A blank 60 by 20 ARGB_8888 bitmap is saved as the signature.
        AppHost.viewModel<SignatureViewModel>(signScreen).onSignatureSaved(false, Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888))
        AppHost.idleUntil { signScreen.isFinishing }
        shadowOf(editScreen).receiveResult(request.intent, shadowOf(signScreen).resultCode, shadowOf(signScreen).resultIntent)
        AppHost.idleUntil { edit.hasSignatureFlow.value }
        edit.onAttemptSave()
        AppHost.idleUntil { editScreen.isFinishing }
        // The dialog state in the message shows what the edit screen raised if it did not finish.
        assertTrue("saved (dialog: ${edit.dialogStateFlow.value})", editScreen.isFinishing)

        val consent = AppHost.database().openHelper.readableDatabase.query("SELECT consentDateTime FROM ConvertDataEntry").use {
            // A missing row fails here; a SQL NULL becomes Kotlin null so the next assertion
            // catches a form saved without a consent date.
            assertTrue("form stored", it.moveToFirst()); if (it.isNull(0)) null else it.getLong(0)
        }
        assertNotNull("the signed form's consent date", consent)
    }
}

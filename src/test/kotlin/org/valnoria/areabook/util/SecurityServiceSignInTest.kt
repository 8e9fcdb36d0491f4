/*
 * Drives sign-in end to end against an in-process service over this test's LocalServiceStore. Each
 * test seeds the store with users or area entities and starts the app through AppHost. It then
 * sets LoginViewModel's username and password flows and waits on its loading flow. Finally it
 * checks the error flows, the next started activity, Preferences and the Person table. setUp
 * prepares the app host, then starts the local service over the store and selects its lane, and
 * tearDown stops the service after each test.
 */
package org.valnoria.areabook.util

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.authentication.R
import org.valnoria.areabook.feature.authentication.login.LoginActivity
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.areabook.feature.authentication.pin.PinActivity
import org.valnoria.areabook.feature.authentication.pin.PinViewModel
import org.valnoria.areabook.feature.sync.SyncViewModel
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * From the app's first start: the sign-in screen (LoginViewModel, util.SecurityService) against the
 * web service stand-in refuses a wrong password with its message, signs in with the right one (the
 * user's details stored, the first sync run, on to the PIN screen), and the PIN screen signs out; user details
 * naming no missionary role are refused; the training
 * credentials sync from the payloads; credentials expire 30 days after they were entered.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityServiceSignInTest {
    /**
     * A getter, not a stored value: each access opens the app's default shared preferences with a
     * new EncryptUtil, so it reads what the app has written by then.
     */
    private val preferences get() = Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
    /**
     * JUnit creates one test instance per test method, so each test gets its own empty store.
     */
    private val store = LocalServiceStore()

    @Before
    fun setUp() {
        AppHost.prepare()
        LocalServiceHost.start(store)
        LocalServiceHost.chooseLocalServiceLane()
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun wrongPasswordIsRefusedTheRightOneSignsInAndSigningOutErasesTheArea() {
        // The details carry prosAreaId 42, which is read back from preferences after sign-in and
        // is the area the entities below are put under.
        store.addUser("elder.a", "pw", JsonParser.parseString(
            """{"cmisId": 1001, "first": "Ana", "last": "Silva", "missionId": 7, "prosAreaId": 42, "prosAreaName": "Centro", "roles": ["ROLE_MISSIONARY"]}"""
        ).asJsonObject)
        // Only fields marked with @Expose are serialised into the entity JSON.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // The household and the person are linked by householdId h-9, both in area 42, so the
        // first sync should bring exactly one person.
        store.putEntity(42L, "households", gson.toJsonTree(Household().apply { id = "h-9"; address = "9 Hill Road" }).asJsonObject)
        store.putEntity(42L, "contacts", gson.toJsonTree(Person().apply { id = "p-9"; firstName = "Marta"; status = PersonStatus.BEING_TAUGHT; householdId = "h-9" }).asJsonObject)
        val login = AppHost.startApp()
        assertEquals(LoginActivity::class.java, login.javaClass)
        val viewModel = AppHost.viewModel<LoginViewModel>(login)

        signIn(viewModel, "elder.a", "wrong")
        assertEquals(login.getString(R.string.login_not_authenticated), viewModel.userErrorMessageFlow.value)
        // A refused sign-in leaves preferences.ak unset.
        assertNull(preferences.ak)

        signIn(viewModel, "elder.a", "pw")
        assertNull(viewModel.userErrorMessageFlow.value)
        val pin = LocalServiceHost.nextActivity(login)
        assertEquals(PinActivity::class.java, pin.javaClass)
        assertEquals(42L, preferences.prosAreaId)
        assertEquals("Ana", preferences.userFirst)
        // The first sign-in runs the first sync, which brings the area's person.
        AppHost.idleUntil { personCount() == 1 }
        assertEquals(1, personCount())

        // Signing out from the PIN screen (confirmed in its dialog) forgets the account and the area's data.
        val pinViewModel = AppHost.viewModel<PinViewModel>(pin)
        // Sign-out first opens a confirmation dialog, whose state arrives asynchronously, hence
        // the wait before the cast.
        pinViewModel.onSignOutClicked()
        AppHost.idleUntil { pinViewModel.dialogStateFlow.value is ConfirmationDialogState }
        (pinViewModel.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        pinViewModel.dismissDialog()
        // peekNextStartedActivity does not consume the intent, so the assertion below still sees
        // it.
        LocalServiceHost.runUntil { shadowOf(pin).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(pin).peekNextStartedActivity()?.component?.className)
        assertNull(preferences.ak)
        // Sign-out empties the Person table that the first sync filled with one row.
        assertEquals(0, personCount())
    }

    @Test
    fun anEmailAddressAndALongerPasswordSignIn() {
        // An e-mail address as the name: "name:password" (60 bytes) is longer than one 76-character Base64 line.
        store.addUser("ana.beatriz.silva@missionary.valnoria.org", "Lisboa-Centro-2026", JsonParser.parseString(
            """{"cmisId": 1002, "first": "Ana", "last": "Silva", "missionId": 7, "prosAreaId": 42, "prosAreaName": "Centro", "roles": ["ROLE_MISSIONARY"]}"""
        ).asJsonObject)
        val login = AppHost.startApp()
        val viewModel = AppHost.viewModel<LoginViewModel>(login)

        signIn(viewModel, "ana.beatriz.silva@missionary.valnoria.org", "Lisboa-Centro-2026")
        // Both the dialog flow and the message flow stay null, so the long credentials raised
        // neither a dialog nor a field error.
        assertNull(viewModel.dialogStateFlow.value)
        assertNull(viewModel.userErrorMessageFlow.value)
        assertEquals(PinActivity::class.java, LocalServiceHost.nextActivity(login).javaClass)
        assertEquals(42L, preferences.prosAreaId)
    }

    @Test
    fun userDetailsWithoutAMissionaryRoleAreRefused() {
        // The only role is ROLE_MEMBER, and no area is given.
        store.addUser("clerk", "pw", JsonParser.parseString("""{"cmisId": 7, "first": "Rui", "roles": ["ROLE_MEMBER"]}""").asJsonObject)
        val login = AppHost.startApp()
        val viewModel = AppHost.viewModel<LoginViewModel>(login)

        signIn(viewModel, "clerk", "pw")
        assertEquals(login.getString(R.string.login_not_authorized), viewModel.userErrorMessageFlow.value)
        // A refused user stays on the login screen: no activity is started.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun trainingCredentialsSyncFromThePayloads() {
        // No user is added to the store: these credentials are recognised by the app itself, and
        // their sync yields three persons.
        val login = AppHost.startApp()
        val viewModel = AppHost.viewModel<LoginViewModel>(login)

        // The credential pair util.SecurityService.handleMtcAccess recognises.
        signIn(viewModel, "TestUser", "PLACEHOLDER_PASSWORD")
        assertNull(viewModel.userErrorMessageFlow.value)
        assertEquals(PinActivity::class.java, LocalServiceHost.nextActivity(login).javaClass)
        AppHost.idleUntil { personCount() == 3 }
        assertEquals(3, personCount())
    }

    @Test
    fun credentialsExpireThirtyDaysAfterTheyWereEntered() {
        // Starts signed in with a PIN, so entering it leads past the login screen to where the
        // sync screen can be opened.
        AppHost.storeAccountAndPin()
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigateTopLevel(from, SyncTopLevelRoute, false)
        val sync = AppHost.viewModel<SyncViewModel>(LocalServiceHost.nextActivity(from))
        // One day in milliseconds, 86,400,000.
        val day = 24L * 60 * 60 * 1000

        // 29 days back is 2,505,600,000 ms before now, inside the limit.
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis() - 29 * day).store()
        assertFalse(sync.isAccessOrRefreshTokenExpired)
        // Exactly 30 days back, 2,592,000,000 ms, already counts as expired.
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis() - 30 * day).store()
        assertTrue(sync.isAccessOrRefreshTokenExpired)
        // With no entry time stored at all, the credentials count as expired.
        preferences.withCredentialEntryTimestamp(null).store()
        assertTrue(sync.isAccessOrRefreshTokenExpired)
    }

    /** Types the credentials and taps sign in; waits for the answer (the view model signs in off the main thread). */
    private fun signIn(viewModel: LoginViewModel, username: String, password: String) {
        viewModel.usernameFlow.value = username
        viewModel.passwordFlow.value = password
        viewModel.onLoginClicked()
        AppHost.idleUntil { !viewModel.loadingFlow.value }
    }

    /**
     * Raw SQL through Room's open helper counts every row in Person, across all areas; use closes
     * the cursor.
     */
    private fun personCount() =
        AppHost.database().openHelper.readableDatabase.query("SELECT COUNT(*) FROM Person").use { it.moveToFirst(); it.getInt(0) }
}

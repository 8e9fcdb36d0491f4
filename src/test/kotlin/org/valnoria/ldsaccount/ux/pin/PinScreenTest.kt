package org.valnoria.ldsaccount.ux.pin

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.feature.authentication.pin.PinActivity
import org.valnoria.areabook.feature.authentication.pin.PinService
import org.valnoria.areabook.feature.home.HomeActivity
import org.valnoria.areabook.testing.AppHost
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.prefs.PinPrefs
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app: a signed-in account without a PIN is sent by MainActivity to the PIN
 * screen, which has a PIN created (a mismatched confirmation starts over) and then opens Home; at
 * the next start the PIN screen refuses a wrong PIN and lets the right one through to Home; a PIN
 * changed from the settings screen is the one asked for afterwards. Five wrong PINs in a row lock
 * the keypad for a while.
 */
@RunWith(RobolectricTestRunner::class)
class PinScreenTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        PinPrefs.INSTANCE = null
        AppHost.storeAccountAndPin()
        runBlocking { PinUtil(AppHost.app).removePin() }
        // the first sync is done, so a right PIN leads to Home
        SyncPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .lastSyncCompleteTimestamp = System.currentTimeMillis()
        // a device without fingerprint or face unlock, so the keypad is shown
        Shadow.extract<ShadowBiometricManager>(AppHost.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun pinIsCreatedThenEnteredWronglyAndRightly() {
        var pin = showPinScreen(AppHost.startApp())
        AppHost.idleUntil { pin.statusText().isNotEmpty() }
        assertEquals("Pin create title", pin.statusText())
        pin.enter("1357")
        assertEquals("Pin confirm", pin.statusText())
        pin.enter("2468")
        assertEquals("Pin error mismatch", pin.statusText())
        pin.enter("1357")
        pin.enter("1357")
        assertEquals(HomeActivity::class.java.name, pin.awaitNextStarted())
        assertFalse(AppHost.service<PinService>("getPinService").isPinEntryRequired())

        // the next start asks for the stored PIN
        AppHost.service<PinService>("getPinService").forcePinTimeout()
        pin = showPinScreen(AppHost.follow(AppHost.launchActivity(AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!)))
        pin.enter("2468")
        assertEquals("Pin error incorrect title", pin.statusText())
        assertNull(shadowOf(pin).nextStartedActivity)
        pin.enter("1357")
        assertEquals(HomeActivity::class.java.name, pin.awaitNextStarted())

        // changed from the settings screen: a new PIN created and confirmed there is asked for at the next start
        AppNavigator.navigator.navigate(pin, SettingsRoute)
        val settings = AppHost.nextActivity(pin)
        AppHost.viewModel<SettingsViewModel>(settings).onChangePinClicked()
        pin = showPinScreen(AppHost.nextActivity(settings))
        pin.enter("2468")
        pin.enter("2468")
        AppHost.idleUntil { pin.isFinishing }
        assertTrue(pin.isFinishing)
        AppHost.service<PinService>("getPinService").forcePinTimeout()
        pin = showPinScreen(AppHost.follow(AppHost.launchActivity(AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!)))
        pin.enter("2468")
        assertEquals(HomeActivity::class.java.name, pin.awaitNextStarted())
    }

    @Test
    fun fiveWrongPinsInARowLockTheKeypad() {
        val pinPrefs = PinUtil(AppHost.app).pinPrefs
        runBlocking { pinPrefs.setPin("", "1357") }
        val pin = showPinScreen(AppHost.startApp())
        assertFalse(pin.nodeOrNull("Key_Enter")!!.config.contains(SemanticsProperties.Disabled))
        repeat(5) { attempt ->
            "2468".forEach { pin.click("Key_$it") }
            pin.click("Key_Enter")
            AppHost.idleUntil { runBlocking { pinPrefs.getPinStatusFlow("").first() }.let { it.tryCount == attempt + 1 || it.unlockTime != null } }
        }
        AppHost.idleUntil { pin.nodeOrNull("PinTimer") != null }
        val timer = pin.nodeOrNull("PinTimer")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        assertTrue("timer: $timer", timer.orEmpty().startsWith("PIN entry is locked. Try again in"))
        assertTrue(pin.nodeOrNull("Key_Enter")!!.config.contains(SemanticsProperties.Disabled))
        assertNull(shadowOf(pin).nextStartedActivity)
    }

    private fun showPinScreen(activity: Activity): Activity {
        assertEquals(PinActivity::class.java, activity.javaClass)
        // the stored PIN info arrives from the encrypted store off the main thread
        val pinStateFlow = AppHost.viewModel<PinViewModel>(activity).uiModel.pinStateFlow
        AppHost.idleUntil { activity.nodeOrNull("Key_1") != null && pinStateFlow.value != PinState.None }
        return activity
    }

    /** Types [pin] and Enter; waits until the screen answers (its status changes, it opens a screen or it leaves). */
    private fun Activity.enter(pin: String) {
        val status = statusText()
        pin.forEach { click("Key_$it") }
        click("Key_Enter")
        AppHost.idleUntil {
            !statusText().contains("*") &&
                (statusText() != status || shadowOf(this).peekNextStartedActivity() != null || isFinishing)
        }
    }

    private fun Activity.awaitNextStarted(): String? {
        AppHost.idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    private fun Activity.click(tag: String) {
        nodeOrNull(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    private fun Activity.statusText(): String =
        nodeOrNull("PinStatusText")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun Activity.nodeOrNull(tag: String): SemanticsNode? =
        composeRoot(window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}

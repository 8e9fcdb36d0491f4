package org.valnoria.ldsaccount.ux.pin

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.prefs.PinPrefs

/**
 * The PIN screen driven through its keypad: creating a PIN (a mismatched confirmation starts over),
 * then entering it again, where a wrong PIN is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PinScreenTest {

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        PinPrefs.INSTANCE = null
        // a device without fingerprint or face unlock, so the keypad is shown
        val context = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @Test
    fun pinIsCreatedConfirmedAndThenEntered() {
        val successes = mutableListOf<PinMode>()

        // No PIN stored yet: the screen asks for a new one
        var activity = showPinScreen(PinMode.NORMAL) { successes += it }
        waitUntil { activity.statusText().isNotEmpty() }
        assertEquals("Pin create title", activity.statusText())

        activity.enter("1357")
        assertEquals("Pin confirm", activity.statusText())
        activity.enter("2468")
        assertEquals("Pin error mismatch", activity.statusText())

        activity.enter("1357")
        assertEquals("Pin confirm", activity.statusText())
        activity.enter("1357")
        waitUntil { successes.isNotEmpty() }
        assertEquals(listOf(PinMode.NORMAL), successes)

        // The stored PIN is asked for now; a wrong one is refused
        successes.clear()
        activity = showPinScreen(PinMode.NORMAL) { successes += it }
        activity.enter("2468")
        assertEquals("Pin error incorrect title", activity.statusText())
        assertTrue(successes.isEmpty())

        activity.enter("1357")
        waitUntil { successes.isNotEmpty() }
        assertEquals(listOf(PinMode.NORMAL), successes)
    }

    private fun showPinScreen(mode: PinMode, onSuccess: (PinMode) -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PinScreen(
                pinMode = mode,
                promptInfo = Biometrics.PromptInfo("Area Book"),
                onPinSuccess = onSuccess,
                onPinCanceled = {},
                topContent = {},
                trailingButton = {},
            )
        }
        // the stored PIN info arrives from the encrypted store off the main thread
        val pinStateFlow = ViewModelProvider(activity)[PinViewModel::class.java].uiModel.pinStateFlow
        waitUntil { activity.nodeOrNull("Key_1") != null && pinStateFlow.value != PinState.None }
        return activity
    }

    private fun ComponentActivity.enter(pin: String) {
        val pinStateFlow = ViewModelProvider(this)[PinViewModel::class.java].uiModel.pinStateFlow
        val before = pinStateFlow.value
        pin.forEach { click("Key_$it") }
        click("Key_Enter")
        waitUntil { pinStateFlow.value != before && !statusText().contains("*") }
    }

    private fun ComponentActivity.click(tag: String) {
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun ComponentActivity.statusText(): String =
        nodeOrNull("PinStatusText")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun ComponentActivity.node(tag: String): SemanticsNode = nodeOrNull(tag) ?: error("no node $tag")

    private fun ComponentActivity.nodeOrNull(tag: String): SemanticsNode? =
        composeRoot(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not reached")
    }
}

package org.valnoria.areabook.core.domain.help

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: "report a problem" on the settings screen asks HelpService for an
 * incident; where the support site can't be reached (no network in the test) the screen falls back
 * to an e-mail carrying the user's and device's details.
 */
@RunWith(RobolectricTestRunner::class)
class ReportProblemJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun reportAProblemFallsBackToAnEmailWithTheDetails() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, SettingsRoute)
        val screen = AppHost.nextActivity(from)
        val settings = AppHost.viewModel<SettingsViewModel>(screen)

        // a device on a network with internet access (Robolectric's network has no capabilities)
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        settings.onReportProblemClicked()
        AppHost.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        var email = shadowOf(screen).nextStartedActivity
        if (email?.action == Intent.ACTION_CHOOSER) email = email.getParcelableExtra(Intent.EXTRA_INTENT)
        assertEquals(false, settings.submittingProblemReportFlow.value)
        assertEquals("Report a problem", email!!.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(body, "Mission: Test Mission (501)" in body && "Area: Test Area (1001)" in body)
    }
}

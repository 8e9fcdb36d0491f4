package org.valnoria.areabook.core.domain.help

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * J32 in the running app: "report a problem" on the settings screen asks HelpService for an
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

    @Test
    fun reportAProblemFallsBackToAnEmailWithTheDetails() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, SettingsRoute)
        val screen = AppHost.nextActivity(from)
        val settings = AppHost.viewModel<SettingsViewModel>(screen)

        settings.onReportProblemClicked()
        AppHost.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        println("REPORT STATE: dialog=${settings.dialogStateFlow.value} submitting=${settings.submittingProblemReportFlow.value}")
        var email = shadowOf(screen).nextStartedActivity
        println("REPORT INTENT: $email ${email?.extras?.keySet()?.associateWith { email?.extras?.get(it) }}")
        if (email?.action == Intent.ACTION_CHOOSER) email = email.getParcelableExtra(Intent.EXTRA_INTENT)
        assertEquals(false, settings.submittingProblemReportFlow.value)
        assertEquals("Report a problem", email!!.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(body, "Mission: Test Mission (501)" in body && "Area: Test Area (1001)" in body)
    }
}

package org.valnoria.areabook.feature.nurture

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.NurtureEditMessageRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * A nurture message on NurtureEditMessageActivity goes back to the send screen only once every
 * template placeholder ("[NAME]", ...) has been replaced; otherwise the placeholders are listed as
 * missing info and the message stays on the edit screen. (The message returned once they are
 * filled in is NurtureMessageJobTest's path.)
 */
@RunWith(RobolectricTestRunner::class)
class NurtureEditMessageRulesTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
    }

    @Test
    fun templateWithUnreplacedPlaceholdersIsRefusedWithThePlaceholdersListed() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val route = NurtureEditMessageRoute("Hi [NAME], we would love to see you at church with [FRIEND NAME] on Sunday")
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, route))
        val model = AppHost.viewModel<NurtureEditMessageViewModel>(screen)

        model.onAttemptSave()
        AppHost.idle()

        val dialog = model.dialogStateFlow.value as RequiredInfoDialogState
        assertEquals(listOf("[NAME]", "[FRIEND NAME]"), dialog.missingFields)
        assertFalse(screen.isFinishing)
    }
}

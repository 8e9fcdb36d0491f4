package org.valnoria.areabook.feature.weeklyplanning

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPeopleWithInterestRoute
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * A referral assigned to teaching (EventEditViewModel names it in the app's ReferralRemovedFromListService)
 * while a weekly-planning list is open raises the "assigned to teaching" dialog (its collector used to
 * drop the name), and confirming it clears the name and the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanningReferralDialogTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun referralAssignedToTeachingShowsTheDialogAndConfirmingClearsIt() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, WeeklyPlanningPeopleWithInterestRoute)
        val list = AppHost.nextActivity(from)
        val viewModel = AppHost.viewModel<WeeklyPlanningPeopleListViewModel>(list)
        val referrals = viewModel.referralRemovedFromListService

        referrals.referralNameAssignedToTeachingFlow.value = "Ana Lima"
        AppHost.idleUntil { viewModel.dialogStateFlow.value is ReferralAssignedToTeachingState }
        val dialog = viewModel.dialogStateFlow.value as ReferralAssignedToTeachingState
        assertTrue(dialog.message!!.contains("Ana Lima"))

        dialog.onConfirm!!.invoke()
        assertNull(referrals.referralNameAssignedToTeachingFlow.value)
        AppHost.idleUntil { viewModel.dialogStateFlow.value == null }
        assertEquals(null, viewModel.dialogStateFlow.value)
    }
}

package org.valnoria.areabook.feature.weeklyplanning

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.dialog.states.ReferralAssignedToTeachingState
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * A referral assigned to teaching while a weekly-planning list is open raises the "assigned to
 * teaching" dialog (its collector used to drop the name), and confirming it clears the name and the
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanningReferralDialogTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("weekly_planning_referral", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    @Test
    fun referralAssignedToTeachingShowsTheDialogAndConfirmingClearsIt() {
        val databaseWrapper = wrapper!!
        val referrals = ReferralRemovedFromListService()
        val viewModel = WeeklyPlanningPeopleListViewModel(
            SavedStateHandle(),
            unbuilt(), unbuilt(),
            CommitmentService(unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), databaseWrapper),
            PrincipleService(unbuilt(), unbuilt(), databaseWrapper),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            referrals,
        )

        referrals.referralNameAssignedToTeachingFlow.value = "Ana Lima"
        val dialog = awaitDialog(viewModel) { it is ReferralAssignedToTeachingState } as ReferralAssignedToTeachingState
        assertTrue(dialog.message!!.contains("Ana Lima"))

        dialog.onConfirm!!.invoke()
        assertNull(referrals.referralNameAssignedToTeachingFlow.value)
        assertEquals(null, awaitDialog(viewModel) { it == null })
    }

    // The view model collects on Dispatchers.IO, so the dialog state is polled for a short while.
    private fun awaitDialog(viewModel: WeeklyPlanningPeopleListViewModel, done: (Any?) -> Boolean): Any? {
        repeat(100) {
            val state = viewModel.dialogStateFlow.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        return viewModel.dialogStateFlow.value.also { assertTrue("dialog state stayed $it", done(it)) }
    }
}

/*
 * Builds the filter view model over a real SharedPreferences file. It reads its state back through
 * fresh service and view-model instances, so what is checked is the stored state rather than one
 * object's fields.
 */
package org.valnoria.areabook.feature.commitment.filter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterPreferences
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService
import org.valnoria.mobile.util.EncryptUtil

/** The commitment filter keeps its unchecked statuses for the next visit, and reset checks them all again. */
@RunWith(RobolectricTestRunner::class)
class CommitmentFilterViewModelTest {

    @Test
    fun uncheckedStatusesStayUncheckedUntilReset() {
        val shared = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("commitment_filter_test", Context.MODE_PRIVATE)
        val service = CommitmentsFilterService(CommitmentsFilterPreferences(shared, EncryptUtil()))
        // nothing stored yet: every status is shown
        assertTrue(service.isFilterDefault)

        val screen = CommitmentFilterViewModel(service)
        screen.onKeepingCheckboxChanged(false)
        screen.onNotInvitedCheckboxChanged(false)
        assertFalse(service.isFilterDefault)

        // A second service on the same preferences reads the stored choices back.
        val reopened = CommitmentFilterViewModel(CommitmentsFilterService(CommitmentsFilterPreferences(shared, EncryptUtil())))
        // The order is not invited, not keeping, invited, keeping, no follow-up needed; the two
        // statuses unchecked above read false.
        assertEquals(
            listOf(false, true, true, false, true),
            listOf(reopened.notInvitedFlow.value, reopened.notKeepingFlow.value, reopened.invitedFlow.value, reopened.keepingFlow.value, reopened.noFollowupNeededFlow.value),
        )

        // setFilter turns only the given status back on
        service.setFilter(CommitmentStatus.KEEPING)
        // Keeping comes back on, while not invited, unchecked earlier, stays off.
        assertTrue(service.isKeepingChecked)
        assertFalse(service.isNotInvitedChecked)

        // Reset on the reopened screen acts through its own service, yet the first service reports
        // the default, since both sit on the same preferences.
        reopened.onResetFiltersClicked()
        assertTrue(service.isFilterDefault)
        assertTrue(reopened.notInvitedFlow.value)
    }
}

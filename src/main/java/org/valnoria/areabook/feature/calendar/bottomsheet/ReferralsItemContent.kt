package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.referrals.ReferralListItem
import org.valnoria.areabook.feature.calendar.CalendarViewModel

class ReferralsItemContent(
    private val items: List<ListPerson>,
    private val viewModel: CalendarViewModel,
    private val referrals: List<ListPerson>,
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val person = items[index]

        // Remembered per viewModel, so the callback reference stays stable.
        val onReferralClicked = remember(viewModel) { viewModel::onReferralClicked }
        ReferralListItem(person, onReferralClicked, modifier = with (scope) { Modifier.animateItem() })

        // Passes false here, while suggested-person rows pass true.
        ActionButtons(viewModel, person, false)

        // Dividers go only between rows; the last index comes from referrals, not items.
        if (referrals.lastIndex != index) {
            HorizontalDivider()
        }
    }
}

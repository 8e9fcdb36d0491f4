package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

/**
 * Composable content that takes the view model and two list states; [variant] picks which content is run.
 */
class ViewModelPagedListContent(
    val viewModel: ChurchInvitationListViewModel,
    val firstListState: LazyListState,
    val secondListState: LazyListState,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Only variant 0 picks the first content, and every other value picks the second. Both get
        // the two list states in the same order.
        return when (variant) {
            0 -> firstPagedListContent(viewModel, firstListState, secondListState, changed, composer, intValue)
            else -> secondPagedListContent(viewModel, firstListState, secondListState, changed, composer, intValue)
        }
    }
}

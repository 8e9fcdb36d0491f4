/*
 * Bundles a view model, one LazyListState and the changed value into a (Composer, Int) callable;
 * the variant chooses one of four list-state contents, each given the same list state.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

/**
 * Composable content that takes the view model and a list state; [variant] picks which content is run.
 */
class ViewModelListStateContent(
    val viewModel: ChurchInvitationListViewModel,
    val listState: LazyListState,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Only 0 to 2 are matched exactly; 3 and every other value render fourthListStateContent.
        return when (variant) {
            0 -> firstListStateContent(viewModel, listState, changed, composer, intValue)
            1 -> secondListStateContent(viewModel, listState, changed, composer, intValue)
            2 -> thirdListStateContent(viewModel, listState, changed, composer, intValue)
            else -> fourthListStateContent(viewModel, listState, changed, composer, intValue)
        }
    }
}

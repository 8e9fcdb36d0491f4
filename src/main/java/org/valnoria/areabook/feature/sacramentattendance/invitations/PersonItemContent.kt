package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * The index must be valid for items. animateItem is applied through the item scope so that
 * placement changes animate.
 */
private class PersonItemContent(private val items: List<ListPerson>, private val hasMultipleChurchUnits: Boolean, private val viewModel: ChurchInvitationListViewModel) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        SacramentInvitationPersonItem(
            person = item,
            hasMultipleChurchUnits = hasMultipleChurchUnits,
            model = viewModel,
            modifier = with(scope) { Modifier.animateItem() },
        )
    }
}

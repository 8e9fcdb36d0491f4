/*
 * Within a LazyItemScope, invoke takes the person at the given index and hands it, with the
 * church-unit flag and view model, to SacramentInvitationPersonItem.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.valnoria.areabook.core.data.dto.people.ListPerson

private class InvitedListItem3(
    private val items: List<ListPerson>,
    private val hasMultipleChurchUnits: Boolean,
    private val viewModel: ChurchInvitationListViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        SacramentInvitationPersonItem(
            person = items[index],
            hasMultipleChurchUnits = hasMultipleChurchUnits,
            model = viewModel,
            modifier = Modifier.animateItem(),
        )
    }
}

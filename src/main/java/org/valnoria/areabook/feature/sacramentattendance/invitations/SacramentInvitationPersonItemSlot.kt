/*
 * Wraps a person row for a lazy list and passes the person, the unit flag and the view model
 * through unchanged.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.people.ListPerson

@Composable
internal fun LazyItemScope.SacramentInvitationPersonItemSlot(
    person: ListPerson,
    hasMultipleChurchUnits: Boolean,
    viewModel: ChurchInvitationListViewModel,
) {
    // animateItem comes from the LazyItemScope receiver, so this row animates as it appears,
    // leaves or moves within the list.
    SacramentInvitationPersonItem(
        person,
        hasMultipleChurchUnits,
        viewModel,
        modifier = Modifier.animateItem(),
    )
}

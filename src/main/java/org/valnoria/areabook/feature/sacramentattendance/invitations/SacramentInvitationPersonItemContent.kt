/*
 * Adapts the person row for use as a lazy-list item by attaching animateItem. That modifier can
 * only be created inside LazyItemScope.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.valnoria.areabook.core.data.dto.people.ListPerson

@Composable
internal fun LazyItemScope.SacramentInvitationPersonItemContent(
    person: ListPerson,
    hasMultipleChurchUnits: Boolean,
    viewModel: ChurchInvitationListViewModel,
) {
    // The arguments are positional, so their order must match the callee's parameter order.
    SacramentInvitationPersonItem(
        person,
        hasMultipleChurchUnits,
        viewModel,
        Modifier.animateItem(),
    )
}

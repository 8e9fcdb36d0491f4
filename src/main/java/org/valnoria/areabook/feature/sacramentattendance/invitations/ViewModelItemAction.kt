package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Action on the view model and one captured value: a [ListPerson] for variant 0, else a [MutableState].
 */
class ViewModelItemAction(
    val viewModel: ChurchInvitationListViewModel,
    val value: Any?,
    val variant: Int,
) : () -> Any? {
    /**
     * Variant 0 needs a ListPerson, or the cast throws. The MutableState cast checks only the raw
     * type, so a wrong element type fails later, where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            0 -> onPersonSelected(viewModel, value as ListPerson)
            else -> invitedListSectionTooltipSheetAction(viewModel, value as MutableState<Boolean>)
        }
    }
}

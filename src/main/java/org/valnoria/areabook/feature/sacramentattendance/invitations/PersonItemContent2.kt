package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Same as PersonItemContent, but reads the item inline. animateItem needs the item scope, so it is
 * called through with(scope).
 */
private class PersonItemContent2(private val items: List<ListPerson>, private val hasMultipleChurchUnits: Boolean, private val viewModel: ChurchInvitationListViewModel) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        SacramentInvitationPersonItem(
            person = items[index],
            hasMultipleChurchUnits = hasMultipleChurchUnits,
            model = viewModel,
            modifier = with(scope) { Modifier.animateItem() },
        )
    }
}

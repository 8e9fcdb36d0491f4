/*
 * Draws one row of a lazy people list as a selectable person item. The lazy list calls this object
 * with a row index, and it renders the person at that index.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel

class PeopleListItemContentB(
    private val items: List<ListPerson>,
    private val personItemViewModel: PersonItemViewModel,
    private val viewModel: SelectPeopleViewModel,
    private val selectedPersonIds: State<Set<Long>>,
    private val personIdsWithNotFullySelectedHouseholds: State<Set<Long>>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; a larger index throws IndexOutOfBoundsException.
        val person = items[index]
        // Reading both State values during composition makes the row recompose when the selected
        // ids or the not-fully-selected household ids change. Clicks and long clicks go to the
        // view model.
        SelectablePersonItem(
            person = person,
            selected = person.id in selectedPersonIds.value,
            selectNote = person.id in personIdsWithNotFullySelectedHouseholds.value,
            personItemViewModel = personItemViewModel,
            onClick = viewModel::personItemOnClick,
            onLongClick = viewModel::personItemOnLongClick,
        )
    }

}

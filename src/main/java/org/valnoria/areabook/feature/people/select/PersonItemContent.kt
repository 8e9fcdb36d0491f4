/*
 * Draws one selectable person row, deciding its selected state and household button by checking
 * the person's id against two id sets held in State.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@Composable
internal fun LazyItemScope.SecondPersonItemContent(viewModel: SelectPeopleViewModel, items: List<ListPerson>, index: Int, personItemViewModel: PersonItemViewModel, selectedPersonIdsDelegate: State<Set<String>>, personIdsWithNotFullySelectedHouseholdsDelegate: State<Set<String>>) {
    // The index must lie inside items, or the lookup throws.
    val personItem = items[index]
    val isSelected = personItem.id in selectedPersonIdsDelegate.value
    // The household button shows only for persons whose id is in this set, meaning their household
    // is not yet fully selected.
    val isHouseholdNotFullySelected = personItem.id in personIdsWithNotFullySelectedHouseholdsDelegate.value

    // Selection and household taps are both routed to the view model.
    SelectablePersonItem(
        person = personItem,
        isSelected = isSelected,
        showHouseholdButton = isHouseholdNotFullySelected,
        personItemViewModel = personItemViewModel,
        onSelect = viewModel::onPersonSelected,
        onAction =  viewModel::onHouseholdButtonClicked,
    )
}

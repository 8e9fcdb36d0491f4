/*
 * Draws the sticky header of the select-people list. It shows how many persons are selected and a
 * chevron for the current expanded state. Tapping the header flips an expanded flag held in the
 * view model, and when expanded the selected persons appear as removable chips. The toggle writes
 * to viewModel.peopleAddedExpandedFlow but reads from the passed State, so a tap only shows up if
 * that State follows the flow.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.people.R

@Composable
internal fun LazyItemScope.PeopleAddedStickyHeader(viewModel: SelectPeopleViewModel, peopleAddedExpandedDelegate: State<Boolean>, selectedPersonsDelegate: State<List<Person>>) {
    // A background-coloured Surface keeps rows that scroll beneath the pinned header from showing
    // through it.
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title counts the selected persons, so three selected persons give
            // people_added_number formatted with 3.
            SectionHeader(
                title = stringResource(R.string.people_added_number, selectedPersonsDelegate.value.size),
                modifier = Modifier
                    .clickable {
                        // The new value is the negation of what the State holds now, so false
                        // becomes true; the view model is told of the click afterwards.
                        viewModel.peopleAddedExpandedFlow.value =
                            !peopleAddedExpandedDelegate.value
                        viewModel.peopleAddedSectionClicked()
                    },
                imageResId = if (peopleAddedExpandedDelegate.value) R.drawable.ic_lds_chevron_up_24dp else R.drawable.ic_lds_chevron_down_24dp,
            )

            // Chips are composed only while expanded, and removing one goes to
            // onSelectedPersonRemoveClicked.
            if (peopleAddedExpandedDelegate.value) {
                EditablePersonChipList(
                    persons = selectedPersonsDelegate.value,
                    onRemovePersonClicked = viewModel::onSelectedPersonRemoveClicked,
                    modifier = Modifier
                        .padding(horizontal = sideGutter, vertical = 16.dp)
                )
            }
        }
    }
}

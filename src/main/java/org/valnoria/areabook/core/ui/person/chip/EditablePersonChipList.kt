/*
 * Shows a list of people as chips in a wrapping row, with an optional add control.
 * EditablePersonChipList shows a full-width add button when the list is empty, and otherwise a
 * label over a FlowRow of chips followed by an add icon. PersonChips decides for each person
 * whether its chip can be removed. Adding and removing are only reported through callbacks, so the
 * caller owns the list and must recompose with the new one.
 */
package org.valnoria.areabook.core.ui.person.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.TinyLabel

@Composable
fun EditablePersonChipList(
    persons: List<PersonInfoAndStatusContainer>,
    onRemovePersonClicked: (PersonInfoAndStatusContainer)->Unit,
    modifier: Modifier = Modifier,
    addPersonLabel: String = stringResource(R.string.people),
    onAddPersonClicked: (()->Unit)? = null,
    listLabel: String? = null,
    allowAddingPeople: Boolean = true,
    nonRemovablePersonIds: List<String> = listOf(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // With no persons, neither the label nor any chips appear, so an empty list with adding
        // disabled or no add callback draws an empty Column.
        if (persons.isEmpty()) {
            if (allowAddingPeople && onAddPersonClicked != null) AddButtonFullWidth(addPersonLabel, onAddPersonClicked)
        } else {
            ListLabel(listLabel)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                PersonChips(
                    persons = persons,
                    nonRemovablePersonIds = nonRemovablePersonIds,
                    onRemovePersonClicked = onRemovePersonClicked,
                )

                // The icon sits inside the FlowRow after the chips so it wraps with them, centred
                // vertically on its row. It needs both allowAddingPeople and a non-null callback.
                if (allowAddingPeople) onAddPersonClicked?.let { AddIcon(it, Modifier.align(Alignment.CenterVertically)) }
            }
        }
    }
}

@Composable
private fun ListLabel(listLabel: String?) {
    // A null label draws nothing, so the chips start at the top of the Column.
    listLabel?.let {
        TinyLabel(text = listLabel)
    }
}

@Composable
private fun AddIcon(onClick: () -> Unit, modifier: Modifier) {
    // The click target is the image itself, and the string resource gives screen readers a
    // description.
    Image(
        painter = painterResource(R.drawable.ic_lds_add_account_24dp),
        contentDescription = stringResource(R.string.add_person),
        modifier = modifier.clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
    )
}

@Composable
private fun PersonChips(
    persons: List<PersonInfoAndStatusContainer>,
    nonRemovablePersonIds: List<String>,
    onRemovePersonClicked: (PersonInfoAndStatusContainer) -> Unit,
) {
    // A person whose id is in nonRemovablePersonIds gets a chip with removable false; the check
    // scans the list once per person.
    persons.forEach { person ->
        PersonChip(
            person = person,
            removable = !nonRemovablePersonIds.contains(person.id),
            onRemoveClicked = onRemovePersonClicked,
        )
    }
}

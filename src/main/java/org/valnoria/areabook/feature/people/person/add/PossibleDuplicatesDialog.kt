/*
 * Shows a dialog listing people who may duplicate the one being added, and lets the user pick one
 * of them to merge with. PossibleDuplicatesDialog holds the current choice as remembered state and
 * passes it down to DialogContent. DialogContent draws one DuplicatePersonItem per list entry, and
 * each radio click is sent back up through a callback to replace the choice. Merge stays disabled
 * until a person is picked, and the cancel button reads as "not a match".
 */
package org.valnoria.areabook.feature.people.person.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.ui.common.ExpandableView
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.toLocalizedAgeCategory
import org.valnoria.areabook.feature.people.R

@Composable
fun PossibleDuplicatesDialog(
    duplicates: List<ListPerson>,
    onMerge: (ListPerson) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts as null, so the merge button begins disabled, and the choice is kept across
    // recompositions.
    var selectedPerson: ListPerson? by remember { mutableStateOf(null) }

    ContentDialog(
        title = stringResource(R.string.duplicate_alert_title),
        confirmButtonText = stringResource(R.string.merge),
        onConfirmed = { selectedPerson?.let {
            onMerge(it)
        } },
        onCancelled = { onCancelled() },
        modifier = modifier,
        cancelButtonText = stringResource(R.string.duplicate_not_a_match),
        confirmButtonEnabled = selectedPerson != null,
        dialogContent = { DialogContent(selectedPerson, duplicates, { selectedPerson = it }) }
    )
}

@Composable
private fun DialogContent(
    selectedPerson: ListPerson?,
    duplicates: List<ListPerson>,
    onSelectedPersonChanged: (ListPerson) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.duplicate_alert_subtitle),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // An empty list shows only the subtitle, so the user can do nothing but cancel.
        for (person in duplicates) {
            // A row counts as selected when its id matches the chosen person's id, so two entries
            // that share an id both show as selected.
            DuplicatePersonItem(
                person = person,
                selected = person.id == selectedPerson?.id,
                onPersonSelected = onSelectedPersonChanged,
            )
        }
    }
}

@Composable
private fun DuplicateContactInfoText(
    text: String?,
) {
    // Null, empty or whitespace-only values draw nothing, so missing contact fields leave no blank
    // gap.
    if (text.isNullOrBlank()) return
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 5.dp),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
    )
}

@Composable
private fun DuplicatePersonItem(
    person: ListPerson,
    selected: Boolean,
    onPersonSelected: (ListPerson) -> Unit,
) {
    // Each row shows the radio button, name and age category, and the contact lines appear only
    // when the row is expanded.
    ExpandableView(
        expandedContent = {
            Column(
                modifier = Modifier.padding(start = 48.dp)
            ) {
                DuplicateContactInfoText(person.phoneNumber.toFormattedPhoneNumber())
                DuplicateContactInfoText(person.emailAddress)
                DuplicateContactInfoText(person.address)
            }
        },
        content = {
            Row (
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every click passes this person, so clicking a selected row keeps it selected and
                // there is no way to clear the choice.
                RadioButton(
                    selected = selected,
                    onClick = { onPersonSelected(person) }
                )
                // weight(1f) lets the name fill the space left over, which pushes the age category
                // to the end of the row.
                ItemView(
                    title = person.fullName,
                    modifier = Modifier.weight(1f),
                    startGutter = 0.dp,
                    endGutter = 0.dp,
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                )
                // The age label is shown only when this result is not null.
                val ageCategory = person.ageCategory.toLocalizedAgeCategory(false).preferNull()
                if (ageCategory != null) {
                    Text(
                        text = ageCategory,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                    )
                }
            }
        }
    )
}

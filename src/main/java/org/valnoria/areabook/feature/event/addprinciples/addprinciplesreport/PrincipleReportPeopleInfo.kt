/*
 * Renders the "taught" part of a principle report, either per person or as a plain flag. The
 * public PrincipleReportPeopleInfo chooses between two private composables depending on whether a
 * people list was passed. A non-null list goes to a bordered, expandable card that shows a taught
 * chip with either a head count or the full person chips. A null list falls back to a single
 * taught chip. The card keeps its expanded state locally and reports out only through
 * onChangePrincipleTapped, called with its principle.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.core.ui.common.PersonIconChip
import org.valnoria.areabook.core.ui.common.StatusChip
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R

@Composable
private fun PrinciplePeopleTaughtInfo(
    list: List<Person>,
    principle: LessonPrinciple,
    onChangePrincipleTapped: (principle: LessonPrinciple) -> Unit
) {
    // Remembered at this call site, so it survives recomposition but resets to collapsed when the
    // card leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Nothing to expand when there are no people
    if (list.isEmpty()) {
        // Reset during composition: if the list empties while expanded, the card returns to the
        // collapsed layout. The toggle icon is hidden for empty lists, so it could not be
        // collapsed otherwise.
        expanded = false
    }
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // weight(1f) gives this column all the row width left over, which keeps the expand
            // icon at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FlowRow(
                    verticalArrangement = Arrangement.Center
                ) {
                    StatusChip(
                        text = stringResource(R.string.taught),
                        containerColor = LocalExtendedColorScheme.current.success.colorContainer,
                        contentColor = LocalExtendedColorScheme.current.success.onColorContainer
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Collapsed layout shows only the count, so a list of three people renders a
                    // chip reading "3" followed by the change button.
                    if (!expanded) {
                        PersonIconChip(list.size.toString(), iconSize = 16.dp)
                        TextButton(
                            onClick = { onChangePrincipleTapped(principle) },
                            modifier = Modifier.padding(start = 4.dp),
                        ) {

                        }
                    }
                }
                // Expanded layout replaces the count with the full chip list. It passes null as
                // the chip click handler.
                if (expanded) {
                    PersonChipList(
                        persons = list,
                        onPersonChipClicked = null,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
                // The change button moves below the chip list when expanded, so only one of the
                // two buttons is present at a time. Both pass the same principle to
                // onChangePrincipleTapped.
                if (expanded) {
                    TextButton(onClick = { onChangePrincipleTapped(principle) }) {

                    }
                }
            }
            // Each click flips expanded, which swaps between the two layouts above.
            if (list.isNotEmpty()) {
                ExpandCircleIcon(
                    expanded = expanded,
                    modifier = Modifier.clickable { expanded = !expanded }
                )
            }
        }
    }
}

@Composable
fun PrincipleReportPeopleInfo(
    list: List<Person>?,
    lessonPrinciple: LessonPrinciple,
    onChangePrincipleTapped: (principle: LessonPrinciple) -> Unit,
    taught: Boolean = false
) {
    // Null and empty mean different things here. An empty list still draws the bordered card with
    // a count of "0", and in that case taught is ignored. Only null falls through to the taught
    // flag.
    if (list != null) {
        PrinciplePeopleTaughtInfo(
            list = list,
            principle = lessonPrinciple,
            onChangePrincipleTapped = onChangePrincipleTapped
        )
    } else {
        PrincipleTaughtInfo(taught = taught)
    }

}

@Composable
private fun PrincipleTaughtInfo(taught: Boolean) {
    // When taught is false this composes nothing, so the report shows no status at all.
    if (taught) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            StatusChip(
                text = stringResource(R.string.taught),
                containerColor = LocalExtendedColorScheme.current.success.colorContainer,
                contentColor = LocalExtendedColorScheme.current.success.onColorContainer
            )
        }
    }
}

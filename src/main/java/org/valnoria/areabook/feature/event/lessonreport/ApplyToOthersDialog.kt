/*
 * Shows a dialog that applies one person's teaching report to other people the user picks. The
 * header shows the source person and their principle and commitment counts, and each other person
 * has a row with a checkbox. The picked ids are kept in a remembered snapshot state list that the
 * checkboxes read and toggle. On confirm, the source person's id and a copy of the picked ids go
 * to onApplyClicked; cancel goes straight to onCancelled.
 */
package org.valnoria.areabook.feature.event.lessonreport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person

@Composable
internal fun ApplyToOthersDialog(
    person: Person,
    otherPersons: List<Person>,
    personPrinciplesCount: Int,
    personCommitmentsCount: Int,
    onApplyClicked: (String, List<String>) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts empty whenever the dialog enters composition, and holds ids, not Person objects.
    // Because it is snapshot state, each checkbox that reads it recomposes when an id is added or
    // removed.
    val selectedPersonIds = remember { mutableStateListOf<String>() }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // The dialog is sized to 90% of the screen width, for example 360dp on a 400dp-wide screen.
    // Turning off usePlatformDefaultWidth keeps the platform from applying its own narrower
    // default width instead.
    ContentDialog(
        title = stringResource(R.string.apply_to_others),
        confirmButtonText = stringResource(R.string.apply),
        onConfirmed = remember(onApplyClicked, person) {
            {
                // The list is read when the button is clicked, so it does not need to be a
                // remember key. toList() passes a copy, so later toggles cannot change what the
                // callback received.
                onApplyClicked(
                    person.id,
                    selectedPersonIds.toList()
                )
            }
        },
        onCancelled = onCancelled,
        modifier = Modifier.width((screenWidthDp * 0.9f).dp),
        cancelButtonText = stringResource(R.string.cancel),
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The caller's modifier is applied to this inner Column, not to the dialog, whose width is
        // set above.
        Column(modifier.padding(8.dp)) {
            Text(
                stringResource(R.string.select_friends_to_apply_same_teaching_report),
                modifier = Modifier.padding(horizontal = sideGutter),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
            PersonChip(
                person = person,
                modifier = Modifier.padding(horizontal = sideGutter),
            )

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(horizontal = sideGutter)
            ) {
                // Only the counts passed in are shown; the principles and commitments themselves
                // are not listed here.
                CircleCountBadge(
                    count = personPrinciplesCount,
                    color = MaterialTheme.colorScheme.primary,
                    size = 24.dp,
                    fontSize = 11.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.principles),
                    style = MaterialTheme.typography.labelLarge,
                )
                Spacer(modifier = Modifier.width(16.dp))
                CircleCountBadge(
                    count = personCommitmentsCount,
                    color = MaterialTheme.colorScheme.primary,
                    size = 24.dp,
                    fontSize = 11.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.commitments),
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            SectionHeader(title = stringResource(R.string.friends_taught))
            // If otherPersons is empty, only the section header is shown, and confirming passes an
            // empty id list.
            for (otherPerson in otherPersons) {
                Row {
                    // The weight makes the person item take the row's leftover width, which pushes
                    // the checkbox to the end of the row.
                    PersonItem(
                        person = otherPerson,
                        modifier = Modifier.weight(1f)
                    )
                    // The checked state comes only from whether the id is in the list. Since an id
                    // is added only when it is absent, the list never holds duplicates.
                    Checkbox(
                        checked = selectedPersonIds.contains(otherPerson.id),
                        onCheckedChange = remember(otherPerson) {
                            {
                                // Toggle selection regardless of the reported checked state
                                if (selectedPersonIds.contains(otherPerson.id)) {
                                    selectedPersonIds.remove(otherPerson.id)
                                } else {
                                    selectedPersonIds.add(otherPerson.id)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

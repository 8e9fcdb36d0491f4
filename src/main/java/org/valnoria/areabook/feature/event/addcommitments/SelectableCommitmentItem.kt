/*
 * Draws one commitment row with a checkbox and name, followed by an optional per-person status
 * box. It holds no selection state: it reads info.selected and reports each toggle through
 * onCommitmentChecked, so the caller must supply updated info for the checkbox to change. When
 * isEventReport is set, the event-report status box appears only for selected items and gets
 * readOnly, the chosen statuses and statusContent. Otherwise the general status box appears
 * whenever hideStatus is false.
 */
package org.valnoria.areabook.feature.event.addcommitments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.commitment.CommitmentItemStatusBox
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.lessonreport.EventReportCommitmentItemStatusBox

@Composable
fun SelectableCommitmentItem(
    info: SelectedCommitmentInfo,
    persons: List<Person>,
    personCommitmentsMap: Map<String, List<CommitmentInfo>>,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>,
    onCommitmentChecked: (Boolean, SelectedCommitmentInfo) -> Unit,
    isEventReport: Boolean,
    readOnly: Boolean,
    statusContent: ((List<String>, String, CommitmentStatus) -> Unit)? = null,
    hideStatus: Boolean = false,
) {
    Column(
        modifier = Modifier
            .padding(
                start = sideGutter - 8.dp,
                top = 8.dp,
                end = sideGutter,
                bottom = 8.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.clickable {
                // Tapping anywhere on the row sends the inverse of the current selection, so the
                // row and the checkbox share one callback.
                onCommitmentChecked(!info.selected, info)
            },
        ) {
            // The checkbox passes along the value it reports instead of inverting info.selected;
            // both paths hand over the same info object.
            Checkbox(
                checked = info.selected,
                onCheckedChange = { checked ->
                    onCommitmentChecked(checked, info)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = info.name,
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        if (!hideStatus) {
            // Indent for the status box under the name: exactly one person gives 40dp and zero or
            // several give 32dp, added to sideGutter, so one person yields sideGutter + 40dp.
            val startPadding = if (persons.size == 1) 40.dp else 32.dp
            if (isEventReport) {
                // In event-report mode an unselected item shows no status box, so statuses are
                // only offered for chosen commitments.
                if (info.selected) {
                    EventReportCommitmentItemStatusBox(
                        info.teachingItemId,
                        info.name,
                        info.customCommitment,
                        info.commitmentFollowupType,
                        persons,
                        personCommitmentsMap,
                        selectedCommitmentStatuses,
                        readOnly,
                        Modifier.padding(
                            start = sideGutter + startPadding,
                            bottom = 8.dp,
                        ),
                        statusContent
                    )
                }
            } else {
                // Outside event reports the box is shown regardless of selection, and readOnly,
                // selectedCommitmentStatuses and statusContent are not passed on this path.
                CommitmentItemStatusBox(
                    teachingItemId = info.teachingItemId,
                    persons = persons,
                    commitmentInfoMap = personCommitmentsMap,
                    modifier = Modifier.padding(
                        start = sideGutter + startPadding,
                        bottom = 8.dp,
                    )
                )
            }
        }
    }
}

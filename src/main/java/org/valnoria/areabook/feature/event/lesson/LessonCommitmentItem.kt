/*
 * Renders one teaching item as a header row (an optional baptism icon beside the name and an
 * optional detail line) above a per-person status box. The isLessonReport flag picks which status
 * box is used. In the report branch the box also receives the selected statuses, the editable flag
 * and the content callback. The other branch gets only the item id, the persons and the
 * commitments map, so content, isEditable and selectedCommitmentStatuses have no effect there.
 */
package org.valnoria.areabook.feature.event.lesson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.commitment.CommitmentItemStatusBox
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.lessonreport.EventReportCommitmentItemStatusBox

/**
 * The content callback is handed on unchanged as onChangeStatus, and only when isLessonReport is
 * true.
 */
@Composable
fun LessonCommitmentItem(
    commitment: TeachingItemInfo,
    persons: List<Person>,
    personCommitmentsMap: Map<String, List<CommitmentInfo>>,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>,
    isLessonReport: Boolean,
    isEditable: Boolean,
    modifier: Modifier = Modifier,
    content: ((List<String>, String, CommitmentStatus) -> Unit)? = null,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .padding(horizontal = sideGutter, vertical = 16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon and its 8dp spacer are added together, so items not required for baptism
            // start their text flush with the column edge and leave no gap.
            if (commitment.isRequiredForBaptism) {
                Icon(
                    painterResource(R.drawable.ic_baptism_24dp),
                    tint = MaterialTheme.colorScheme.primary,
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(text = commitment.name, style = MaterialTheme.typography.bodyMedium)
                // The blank check is what makes the !! below safe: a null, empty or
                // whitespace-only detail skips the second line entirely.
                if (!commitment.commitmentDetail.isNullOrBlank())
                    Text(text = commitment.commitmentDetail!!, style = MaterialTheme.typography.bodySmall)
            }
        }

        if (isLessonReport) {
            // isCustomCommitment is derived as the negation of isCore, so any non-core item counts
            // as custom, and isEditable becomes changeStatusPerPerson.
            EventReportCommitmentItemStatusBox(
                teachingItemId = commitment.id,
                commitmentName = commitment.name,
                isCustomCommitment = !commitment.isCore,
                commitmentFollowupType = commitment.followupType,
                persons = persons,
                personCommitmentsMap = personCommitmentsMap,
                selectedCommitmentStatuses = selectedCommitmentStatuses,
                changeStatusPerPerson = isEditable,
                onChangeStatus = content,
            )

        } else {
            // The same personCommitmentsMap is passed here under the name commitmentInfoMap.
            CommitmentItemStatusBox(
                teachingItemId = commitment.id,
                persons = persons,
                commitmentInfoMap = personCommitmentsMap,
            )
        }
    }
}

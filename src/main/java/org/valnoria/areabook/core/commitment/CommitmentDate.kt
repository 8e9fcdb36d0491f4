/*
 * Shows one date line for a commitment: a bold label chosen by its state, followed by the matching
 * date in medium format. Two parallel when blocks pick the label and the value, and nothing is
 * drawn unless both resolve to non-null.
 */
package org.valnoria.areabook.core.commitment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.extensions.formatDateMedium

@Composable
fun CommitmentDate(info: CommitmentInfo) {
    // A loaded next lesson date is checked first, so it outranks every status.
    val commitmentDateLabel = when {
        info.loadedNextLessonDate != null -> stringResource(R.string.next_lesson_label)
        info.isStatusKeeping() -> stringResource(R.string.last_updated_label)
        info.isStatusNoFollowupNeeded() -> stringResource(R.string.last_updated_label)
        info.isStatusNotKeeping() -> stringResource(R.string.last_updated_label)
        info.isStatusInvited() -> stringResource(R.string.last_invited_label)
        else -> null
    }
    // Covers the same cases as the label block. Keeping and not keeping both read keptDate, and no
    // followup needed reads finishedDate.
    val commitmentDateValue = when {
        info.loadedNextLessonDate != null -> info.loadedNextLessonDate
        info.isStatusKeeping() -> info.keptDate
        info.isStatusNotKeeping() -> info.keptDate
        info.isStatusNoFollowupNeeded() -> info.finishedDate
        info.isStatusInvited() -> info.invitedDate
        else -> null
    }
    // Example: an invited commitment with a null invitedDate gets a label but no value, so nothing
    // is shown.
    if (commitmentDateLabel != null && commitmentDateValue != null) {
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) { append(commitmentDateLabel) }
                // The leading space keeps the date apart from the bold label.
                append(" ${commitmentDateValue.formatDateMedium()}")
            },
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

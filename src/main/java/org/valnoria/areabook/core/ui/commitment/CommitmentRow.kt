/*
 * Renders one commitment as an ItemView list row. The title is the commitment's name and the
 * subtitles come from getCommitmentSubtitles. The leading icon and its tint follow the commitment
 * status, and an optional count is shown as text.
 */
package org.valnoria.areabook.core.ui.commitment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun CommitmentRow(
    commitment: CommitmentInfo,
    count: Int? = null,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
) {
    val subtitles = getCommitmentSubtitles(commitment)
    // This is a non-null assertion, so a commitment whose name is null throws during composition
    // instead of rendering a row.
    val title = commitment.name!!
    val statusIcon = commitment.status.filledStatusIconResId
    val statusColor = commitment.status.getStatusColor()
    // Keyed on both the callback and the commitment, so ItemView gets the same lambda across
    // recompositions until either one changes. The lambda never captures an outdated commitment.
    val onCommitmentClickedRemember = remember(onCommitmentClicked, commitment) {
        { onCommitmentClicked(commitment) }
    }
    ItemView(
        title = title,
        subtitles = subtitles,
        onClick = onCommitmentClickedRemember,
        subtitle = count?.toString(),
        leadingImageResId = statusIcon,
        leadingImageTint = statusColor,
    )
}

@Preview
@Composable
private fun CommitmentRowPreview() {
    // Set before rendering because date formatting in getCommitmentSubtitles reads this global
    // context.
    applicationContext = LocalContext.current
    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red),
    ) {
        SetupTeachingPool.sampleBaptismalCommitmentInfo1.let { commitmentInfo ->
            CommitmentRow(commitmentInfo, 1) { }
        }
    }
}

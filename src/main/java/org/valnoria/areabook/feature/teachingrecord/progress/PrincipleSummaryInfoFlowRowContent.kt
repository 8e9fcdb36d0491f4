/*
 * Shows a suggestion chip with the number of principles that have plans and passes taps on it to
 * the view model. The summary and view model are fixed at construction, and Content reads the
 * count on each composition. Because Content is an extension on FlowRowScope, it can only be
 * called from a FlowRow's content block.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import org.valnoria.areabook.core.data.dto.PrinciplesStatus
import org.valnoria.areabook.core.data.dto.ProgressSummary
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.teachingrecord.R

internal class PrincipleSummaryInfoFlowRowContent(private val progressSummary: ProgressSummary, private val viewModel: TeachingRecordProgressViewModel) {

    @Composable
    @OptIn(ExperimentalLayoutApi::class)
    fun FlowRowScope.Content() {
        // A count of zero adds no chip. A count of 3 shows the chip with 3 formatted into the
        // string resource.
        if (progressSummary.principlesSummary.hasPlans != 0) {
            // The label colour and the container colour both come from the extended info palette,
            // so the text sits on its matching container.
            SuggestionChip(
                onClick = { viewModel.onPrinciplesSummaryTapped(null, PrinciplesStatus.HAS_PLANS, true) },
                label = {
                    Text(
                        text = stringResource(R.string.num_has_plans, progressSummary.principlesSummary.hasPlans),
                        color = LocalExtendedColorScheme.current.info.onColorContainer,
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Medium
                    )
                },
                colors = SuggestionChipDefaults.suggestionChipColors(
                    containerColor = LocalExtendedColorScheme.current.info.colorContainer
                )
            )
        }
    }
}

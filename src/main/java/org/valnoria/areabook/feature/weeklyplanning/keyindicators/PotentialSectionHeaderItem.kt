/*
 * Draws the header block above the potential people list as a Column, arranged from the top and
 * aligned to the start. KeyIndicatorRowHeader always comes first, and it receives the same
 * viewModel, allowGoalChange and keyIndicator that this item holds. A SectionHeader with the
 * potential title and a list-type icon may follow, and its trailing button calls
 * viewModel.onVieListTypeClicked.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.weeklyplanning.R

class PotentialSectionHeaderItem (
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val allowGoalChange: Boolean,
    private val keyIndicator: KeyIndicatorSummary,
    private val peopleSegmented: Map<PotentialSegmentType, List<ListPerson>>,
) : @Composable (LazyItemScope.() -> Unit) {
    
        @Composable
        override fun invoke(scope: LazyItemScope) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyIndicatorRowHeader(
                    viewModel = viewModel,
                    allowGoalChange = allowGoalChange,
                    keyIndicator = keyIndicator,
                )

                // Without goal changes, only the row header is shown.
                if (allowGoalChange) {
                    // isNotEmpty counts map entries, so a segment whose person list is empty still
                    // makes the header appear.
                    if (peopleSegmented.isNotEmpty()) {
                        // The click lambda is remembered per viewModel, so recomposition passes
                        // SectionHeader the same instance.
                        SectionHeader(
                            title = stringResource(R.string.potential),
                            trailingIconResId = R.drawable.ic_list_type_24dp,
                            onTrailingButtonClick = remember(viewModel) { { viewModel.onVieListTypeClicked() } }
                        )
                    }
                }
            }
        }
}

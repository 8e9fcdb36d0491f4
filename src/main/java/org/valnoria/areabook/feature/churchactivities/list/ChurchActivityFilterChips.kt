/*
 * Draws the filter controls for the church activities list: a horizontally scrolling row of filter
 * chips, and a second row with a reset button that appears only while the filters differ from
 * their defaults. Chip labels and selected states are read from the view model's
 * filterSettingsFlow, collected with lifecycle awareness, so any write to that flow redraws the
 * chips. Tapping a chip only sets filterBottomSheetTypeFlow to the matching sheet type. The reset
 * button assigns a fresh ChurchActivitiesListFilterSettings to filterSettingsFlow.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.feature.churchactivities.R

@Composable
internal fun ChurchActivityFilterChips(
    viewModel: ChurchActivitiesListViewModel,
    churchUnits: List<ChurchUnit>,
) {
    // Built from every unit passed in, not just the selected ones; it only feeds the label shown
    // when nothing is selected.
    val orgTypes = churchUnits.map { it.orgType }
    val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = sideGutter),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // With zero or one unit there is nothing to choose between, so only the audience chip is
        // drawn.
        if (churchUnits.size > 1) {
            val selectedChurchUnits = filterSettings.selectedChurchUnits
            // One selected unit shows its name; three selected show the first name followed by ",
            // +2".
            val filterLabel = when {
                selectedChurchUnits.size == 1 -> selectedChurchUnits.first().orgName!!
                (selectedChurchUnits.size > 1) -> "${selectedChurchUnits.first().orgName!!}, +${selectedChurchUnits.size - 1}"
                // With no selection the label reflects which org types are present: both wards and
                // branches, only branches, or otherwise the wards label, which also covers a list
                // holding neither type.
                orgTypes.contains(OrgType.WARD) && orgTypes.contains(OrgType.BRANCH) -> stringResource(R.string.all_wards_and_branches)
                orgTypes.contains(OrgType.BRANCH) -> stringResource(R.string.all_branches)
                else -> stringResource(R.string.all_wards)
            }
            FilterChip(
                selected = selectedChurchUnits.isNotEmpty(),
                onClick = {
                    viewModel.filterBottomSheetTypeFlow.value = ChurchActivitiesListFilterBottomSheetType.ChurchUnits
                },
                label = { Text(filterLabel) },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            )
            // The spacer is added only together with the unit chip, so the audience chip gets no
            // leading gap when it stands alone.
            Spacer(Modifier.width(8.dp))
        }

        val selectedAudienceTypes = filterSettings.selectedAudienceTypes
        val filterLabel = when {
            // Uses the same counting scheme as the unit chip, built from each audience type's
            // displayName.
            selectedAudienceTypes.size == 1 -> selectedAudienceTypes.first().displayName
            (selectedAudienceTypes.size > 1) -> "${selectedAudienceTypes.first().displayName}, +${selectedAudienceTypes.size - 1}"
            else -> stringResource(R.string.audience)
        }
        FilterChip(
            selected = selectedAudienceTypes.isNotEmpty(),
            onClick = {
                viewModel.filterBottomSheetTypeFlow.value = ChurchActivitiesListFilterBottomSheetType.Audiences
            },
            label = { Text(filterLabel) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
        )
    }

    // The reset row is composed outside the scrolling chip row, so its button stays in place while
    // the chips scroll.
    if (!filterSettings.isFiltersDefault()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = sideGutterForButton),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // Clicking replaces the whole settings value in one assignment rather than clearing
            // each selection in turn.
            TextButton(
                onClick = {
                    viewModel.filterSettingsFlow.value = ChurchActivitiesListFilterSettings()
                },
                content = { }
            )
        }
    }
}

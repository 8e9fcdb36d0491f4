package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

@Composable
private fun ScreenContent(
    weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel
) {
    org.valnoria.areabook.core.ui.dialog.DialogHandler()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The tab row appears only with two or more frequency types; with one or none, a single
        // tab is shown directly.
        if (weeklyPlanningKeyIndicatorGoalViewModel.keyIndicatorFrequencyTypes.count() > 1) {
            KeyIndicatorTabs(weeklyPlanningKeyIndicatorGoalViewModel, weeklyPlanningViewModel, personItemViewModel)
        }
        else {
            KeyIndicatorTab(weeklyPlanningKeyIndicatorGoalViewModel, weeklyPlanningViewModel, personItemViewModel)
        }
    }
}

@Composable
fun PotentialSectionForPeople(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    personItemViewModel: PersonItemViewModel,
    showActionsToProgress: Boolean,
    keyIndicator: KeyIndicatorSummary,
    potentialKeyIndicator: PotentialKeyIndicator,
    modifier: Modifier,
) {
    val listType by viewModel.viewListTypeFlow.collectAsStateWithLifecycle()
    // Any PotentialKeyIndicator other than People gives null here, so it is shown as having no
    // data.
    val peopleSegmentedMap = (potentialKeyIndicator as? PotentialKeyIndicator.People)?.peopleSegmented
    val peoplePlansMap = (potentialKeyIndicator as? PotentialKeyIndicator.People)?.peoplePlansMap

    if (peopleSegmentedMap == null) {
        NoDataAvailable()
        return
    }

    // An empty map is a People result with no segments, which is shown differently from the
    // no-data case above.
    if (peopleSegmentedMap.isEmpty()) {
        KeyIndicatorWithNoPotentials(viewModel, showActionsToProgress, keyIndicator)
        return
    }

    // Every segment starts out expanded
    val expandedState = peopleSegmentedMap.keys.associateWith { remember { mutableStateOf(true) } }
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        modifier = modifier,
    ) {
        item {
            PotentialSectionHeader(
                weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                showActionsToProgress = showActionsToProgress,
                keyIndicatorFrequencyDto = keyIndicator,
                segmentedMap = peopleSegmentedMap
            )
        }

        peopleSegmentedMap.forEach { (segment, segmentPeople) ->
            val isExpanded = expandedState[segment]?.value == true && showActionsToProgress && segmentPeople.isNotEmpty()

            item {
                PotentialSegmentHeader(
                    segment = segment,
                    segmentPeople = segmentPeople,
                    expandedState = expandedState
                )
            }

            when {
                listType == PotentialViewListType.CHIPS && isExpanded -> item {
                    PotentialSegmentChips(
                        segmentPeople = segmentPeople,
                        weeklyPlanningViewModel = viewModel
                    )
                }

                listType == PotentialViewListType.LIST && isExpanded -> {
                    // Read once per segment and shared by every row in it.
                    val filterSettings = viewModel.filterSettings
                    // Rows are keyed by person id, and Compose rejects duplicate keys in one
                    // LazyColumn, so an id must not appear twice across all expanded segments.
                    itemsIndexed(
                        items = segmentPeople,
                        key = { _, item -> item.id }
                    ) { i, listPerson ->
                        PotentialPersonRow(
                            personItem = listPerson,
                            filterSettings = filterSettings,
                            peoplePlansMap = peoplePlansMap,
                            segmentPeople = segmentPeople,
                            weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                            personItemViewModel = personItemViewModel,
                            index = i,
                        )
                    }
                    // Spacer after the rows separates this segment from the next segment header.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                else -> item {
                    HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
                }
            }
        }

        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        item {
            PotentialSectionFooter(
                weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                keyIndicatorFrequencyDto = keyIndicator
            )
        }
    }
}

@Composable
private fun TitleContent(weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    val allowGoalChange by weeklyPlanningKeyIndicatorGoalViewModel.allowGoalChangeFlow.collectAsStateWithLifecycle()

    // The title reads "edit goal" only while the goal may be changed.
    Text(text = stringResource(if (allowGoalChange) R.string.edit_goal else R.string.key_indicator))
}

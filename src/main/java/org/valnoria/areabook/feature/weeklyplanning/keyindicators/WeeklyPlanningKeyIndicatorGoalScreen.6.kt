package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun KeyIndicatorTabs(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val scope = rememberCoroutineScope()

    val selectedKeyIndicatorFrequencyType by model.selectedFrequencyFlow.collectAsStateWithLifecycle()
    val keyIndicatorFrequencyTypes = model.keyIndicatorFrequencyTypes
    // initialPage is read only when the pager state is first remembered, so later changes to the
    // selected frequency do not move the pager on their own.
    val initialPage = keyIndicatorFrequencyTypes.indexOf(selectedKeyIndicatorFrequencyType)
    // The page count is read from the frequency type list, so there is one page per tab.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { keyIndicatorFrequencyTypes.size },
    )

    // Keyed on the pager state, so this hands the state to the view model once per remembered
    // instance rather than on every recomposition.
    LaunchedEffect(pagerState) {
        model.updateSelectedFrequencyTypePagerState(pagerState)
    }

    // Tab selection follows the pager's current page, not the collected frequency, so tabs stay in
    // step while the user swipes.
    AbpTabRow(pagerState.currentPage) {
        keyIndicatorFrequencyTypes.forEachIndexed { i, keyIndicatorFrequencyType ->
            val selected = pagerState.currentPage == i
            Tab(
                selected = selected,
                onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, so it runs in the composition-bound scope,
                        // which is cancelled if this composable leaves the composition.
                        pagerState.animateScrollToPage(i)
                    }
                },
                text = {
                    Text(text = keyIndicatorFrequencyType.name)
                }
            )
        }
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { tabIndex: Int ->
        Box(
            modifier = Modifier.fillMaxHeight(1f),
        ) {
            KeyIndicatorTab(
                model = model,
                weeklyPlanningViewModel = weeklyPlanningViewModel,
                personItemViewModel = personItemViewModel,
            )
        }
    }
}

@Composable
private fun KeyIndicatorWithNoPotentials(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    hasPotentials: Boolean,
    summary: KeyIndicatorSummary,
) {
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyIndicatorRowHeader(model, hasPotentials, summary)

        KeyIndicatorHistory(model, summary)
    }
}

@Composable
private fun NoDataAvailable() {
    EmptyMessage(stringResource(R.string.no_data_available))
}

@Composable
private fun NoPeopleFound() {
    EmptyMessage(stringResource(R.string.no_people_found))
}

@Composable
fun NoPlansAdded() {
    EmptyMessage(stringResource(R.string.no_plans_added))
}

@Composable
fun PotentialChipSegment(
    list: List<ListPerson>,
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    // Padding is applied before background, so the surface is inset by the side gutter and the 8dp
    // bottom gap stays outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, bottom = 8.dp)
            .background(
                MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp),
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PersonChipList(
            persons = list,
            onPersonChipClick = { model.onPersonChipClicked(it) },
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        )

        // Keeps 16dp of surface below the chips inside the rounded background.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

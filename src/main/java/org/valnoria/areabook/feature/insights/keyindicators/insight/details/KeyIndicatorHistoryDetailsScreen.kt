/*
 * Builds the Compose screen for one key-indicator insight: its actual and goal figures, then the
 * people and events that make up the actual count. The public entry puts ScreenContent inside the
 * drawer scaffold. ScreenContent collects the view model's insight-details flow and shows a
 * loading indicator until a non-null value arrives. After that it lays out the summary, an
 * optional area-book warning and the actuals section in one scrolling column. Taps on person chips
 * and events go back to the view model.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.event.EventItem
import org.valnoria.areabook.core.event.GhostedEventItem
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.InsightDetails
import org.valnoria.areabook.feature.insights.R

/**
 * Entry point for navigation; the title text is read from the view model each time the scaffold
 * composes.
 */
@Composable
fun KeyIndicatorHistoryDetailsScreen(
    viewModel: KeyIndicatorHistoryDetailsViewModel,
    drawerViewModel: DrawerViewModel
) {

    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.INSIGHT_DETAILS,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(viewModel.title)
        }
    )
}

@Composable
private fun KeyIndicatorSummaryItems(
    insightDetails: InsightDetails,
) {
    Row(
        modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The goal item also uses this completed color, so both bars share one color. Values are
        // cut to Int by toInt, so an actual of 4.7 shows as 4.
        val actualColor = insightDetails.keyIndicatorCategory.toCompletedColor()
        KeyIndicatorSummaryItem(
            label = stringResource(R.string.actual),
            value = insightDetails.actual.toInt(),
            valueColor = actualColor,
        )

        Spacer(modifier = Modifier.width(16.dp))

        KeyIndicatorSummaryItem(
            label = stringResource(R.string.goal),
            value = insightDetails.goal.toInt(),
            valueColor = actualColor,
        )
    }
}

@Composable
private fun KeyIndicatorSummaryItem(
    label: String,
    value: Int,
    valueColor: Color,
) {
    // Intrinsic max height lets the 3dp bar and the filled-height column match the taller content,
    // so the bar spans from label to value.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .background(valueColor)
                .width(3.dp)
                .fillMaxHeight()
        )
        // SpaceBetween keeps the label at the top and the number at the bottom inside the shared
        // height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                label,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )

            Text(
                text = value.toString(),
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

@Composable
private fun KeyIndicatorHistoryDetails(
    insightDetails: InsightDetails,
    keyIndicatorHistoryDetailsViewModel: KeyIndicatorHistoryDetailsViewModel,
) {
    KeyIndicatorSummaryItems(insightDetails)

    // With an area chosen in the mission filter the single-area wording is shown, otherwise the
    // plural one. No message appears when every area is area-book enabled.
    if (keyIndicatorHistoryDetailsViewModel.missionFilterInfo.selectedAreaId != null && insightDetails.atLeastOneAreaNotAreabookEnabled) {
        InfoMessage(stringResource(R.string.area_book_not_enabled_area))
    } else if (insightDetails.atLeastOneAreaNotAreabookEnabled) {
        InfoMessage(stringResource(R.string.area_book_not_enabled_areas))
    }

    KeyIndicatorActuals(
        insightDetails = insightDetails,
        keyIndicatorHistoryDetailsViewModel = keyIndicatorHistoryDetailsViewModel,
    )
}

@Composable
private fun KeyIndicatorActuals(
    insightDetails: InsightDetails,
    keyIndicatorHistoryDetailsViewModel: KeyIndicatorHistoryDetailsViewModel,
) {
    val keyIndicatorRecords = insightDetails.actuals
    // With no actual records, nothing is drawn here, not even the divider or header.
    if (keyIndicatorRecords.isEmpty()) {
        return
    }

    AbpSpacerDivider()

    SectionHeader(stringResource(R.string.actual))

    // A record can carry a person id, an event id or both. One with both appears in the chip list
    // and in the event list.
    val personRecords = keyIndicatorRecords.filter { it.personId.isNotBlank() }
    if (personRecords.isNotEmpty()) {
        // For a repeated person id, associate keeps the last record's area. The chip list still
        // gets one chip per record, because it maps over every person record.
        val correspondingProsAreaId = personRecords.associate { it.personId to it.prosAreaId }
        PersonChipList(
            persons = personRecords.map { InsightKeyIndicatorChipPerson(it) },
            onPersonChipClicked = remember(keyIndicatorHistoryDetailsViewModel, correspondingProsAreaId) {
                {
                    // Looks up the area by the chip's id; the area passed is null if that id has
                    // no entry.
                    keyIndicatorHistoryDetailsViewModel.onPersonChipClicked(it, correspondingProsAreaId[it.id])
                }
            },
            modifier = Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter, bottom = 16.dp)
        )
    }

    val eventRecords = keyIndicatorRecords.filter { it.eventId.isNotBlank() }
    if (eventRecords.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            eventRecords.forEach {
                val event = it.loadedEvent
                // When no event was loaded for the record, a ghosted item is drawn from the stored
                // title, with the area name as its notes.
                if (event != null) {
                    EventItem(
                        event = event,
                        onEventClicked = remember(keyIndicatorHistoryDetailsViewModel) { { event -> keyIndicatorHistoryDetailsViewModel.onEventClicked(event) } },
                        modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 4.dp)
                    )
                } else {
                    GhostedEventItem(
                        eventName = it.eventTitle,
                        eventNotes = it.loadedProsAreaName,
                        modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 4.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    viewModel: KeyIndicatorHistoryDetailsViewModel
) {
    DialogHandler(viewModel)

    // Collection pauses while the lifecycle is below STARTED and picks up the latest value when it
    // resumes.
    val insightDetails = viewModel.insightDetailsFlow.collectAsStateWithLifecycle().value

    // A null value means the details have not loaded yet. The early return skips the details
    // column until they arrive.
    if (insightDetails == null) {
        PageLoadingProgressIndicator()
        return
    }

    // All sections sit in one scroll state, so the summary, warning and lists scroll together.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyIndicatorHistoryDetails(
            insightDetails = insightDetails,
            keyIndicatorHistoryDetailsViewModel = viewModel,
        )
    }
}

/*
 * Reads daily, weekly and monthly key-indicator lists from HomeViewModel and draws them under a
 * section header whose action goes to the view model's view-all handler. Weekly summaries each
 * become a tappable row. Only the new-people entry from the daily list and the
 * baptized-and-confirmed entry from the monthly list are picked out for the bottom row. Every tap
 * goes back to the view model, with the summary's id and frequency.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.keyindicators.toIconId
import org.valnoria.areabook.core.ui.common.SectionHeader

// The key-indicator summary on the home dashboard: this week's indicators, with today's new-people
// goal and this month's baptized-and-confirmed count beside each other below them. Written from
// HomeScreen (its caller), HomeViewModel and the item pieces of this package.

@Composable
internal fun HomeKeyIndicators(viewModel: HomeViewModel) {
    // Each value is treated as nullable below, so a flow that has not produced a list yet simply
    // contributes nothing. Collection pauses while the lifecycle is below started.
    val daily by viewModel.dailyKeyIndicatorsFlow.collectAsStateWithLifecycle()
    val weekly by viewModel.weeklyKeyIndicatorsFlow.collectAsStateWithLifecycle()
    val monthly by viewModel.monthlyKeyIndicatorsFlow.collectAsStateWithLifecycle()

    SectionHeader(
        title = stringResource(R.string.key_indicators),
        actionText = stringResource(R.string.view_all),
        onActionClick = { viewModel.onViewAllKeyIndicatorsClicked() },
    )

    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null weekly value draws no rows and no loading indicator. The header above still
        // shows.
        weekly.orEmpty().forEach { summary ->
            keyIndicatorItem(viewModel, summary)
        }

        // Only the first summary whose id matches is used. A null daily list, or one without that
        // id, gives null here.
        val newPeopleDaily = daily?.firstOrNull { it.keyIndicatorId == KeyIndicatorType.NEW_PEOPLE.keyIndicatorId }
        val baptizedMonthly = monthly?.firstOrNull { it.keyIndicatorId == KeyIndicatorType.BAPTIZED_AND_CONFIRMED.keyIndicatorId }
        // The row is drawn when at least one of the two is found. IntrinsicSize.Min gives both
        // items the height of the taller one when both are present.
        if (newPeopleDaily != null || baptizedMonthly != null) {
            Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                newPeopleDaily?.let { NewPeopleKeyIndicatorsContent(viewModel, it) }
                baptizedMonthly?.let { with(BaptizedAndConfirmedKeyIndicatorsItem(viewModel, it)) { invoke() } }
            }
        }
    }
}

/**
 * One weekly indicator: its icon and name, then actual against goal. A tap opens the indicator's goal screen.
 */
@Composable
private fun keyIndicatorItem(viewModel: HomeViewModel, summary: KeyIndicatorSummary) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { keyIndicatorClick(viewModel, summary) }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(summary.toIconId()),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
        // Falls back to text and then to an empty string, so a summary with neither still renders.
        Text(
            text = summary.shortName ?: summary.text.orEmpty(),
            modifier = Modifier.padding(start = 16.dp).weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null count is shown as 0, so actual 3 with a null goal reads "3/0". The fixed 64dp
        // width keeps the counts in one column across rows.
        Text(
            text = "${summary.actual ?: 0L}/${summary.goal ?: 0L}",
            modifier = Modifier.width(64.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Summaries without an id have no goal screen, so the tap does nothing for them.
 */
private fun keyIndicatorClick(viewModel: HomeViewModel, summary: KeyIndicatorSummary) {
    val keyIndicatorId = summary.keyIndicatorId ?: return
    viewModel.onKeyIndicatorClicked(keyIndicatorId, summary.keyIndicatorFrequency)
}

/*
 * Renders the key indicators tab of the insights screen from five view-model flows. A loading
 * indicator shows until every flow has emitted a non-null value. After that, one scrolling column
 * stacks three parts: a three-page pager of daily, weekly and monthly key indicator progress rows,
 * the baptism report sections, and the referral contact counts. Every click is passed to an
 * `InsightsViewModel` callback. Within the pager section, the measured height of the weekly grid
 * is kept in local state and used as the minimum height of the other two pages.
 */
package org.valnoria.areabook.feature.insights.keyindicators

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.baptismreport.BaptismReportCounts
import org.valnoria.areabook.core.data.dto.insights.ReferralInsightsCounts
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.extensions.endOfDay
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.keyindicators.displayName
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.keyindicators.toIconId
import org.valnoria.areabook.core.keyindicators.toUncompletedColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import com.google.accompanist.pager.HorizontalPagerIndicator
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledProgressionBar
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.insights.InsightsSummaryItem
import org.valnoria.areabook.feature.insights.InsightsViewModel
import org.valnoria.areabook.feature.insights.R

/**
 * Collects each flow with lifecycle awareness, and treats a null value as data not loaded yet. The
 * `!!` unwraps further down rely on the null gate that comes before them.
 */
@Composable
fun KeyIndicatorsContent(viewModel: InsightsViewModel) {
    val dailyKeyIndicatorsList = viewModel.dailyKeyIndicatorsFlow.collectAsStateWithLifecycle()
    val weeklyKeyIndicatorsList = viewModel.weeklyKeyIndicatorsFlow.collectAsStateWithLifecycle()
    val monthlyKeyIndicatorsList = viewModel.monthlyKeyIndicatorsFlow.collectAsStateWithLifecycle()
    val baptismReportCounts = viewModel.baptismReportIndicatorsFlow.collectAsStateWithLifecycle()
    val referralInsightsCounts = viewModel.referralIndicatorsFlow.collectAsStateWithLifecycle()

    // If any one of the five values is still null, only the spinner is shown, so the sections
    // never render with partial data.
    if (dailyKeyIndicatorsList.value == null
        || weeklyKeyIndicatorsList.value == null
        || monthlyKeyIndicatorsList.value == null
        || baptismReportCounts.value == null
        || referralInsightsCounts.value == null
    ) {
        PageLoadingProgressIndicator()
        // Returning early stops the scrolling column and its sections from being composed in this
        // pass.
        return
    }

    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoMessage(stringResource(R.string.sync_to_see_latest_data))
        KeyIndicatorsSection(
            dailyKeyIndicatorsList.value!!,
            weeklyKeyIndicatorsList.value!!,
            monthlyKeyIndicatorsList.value!!,
            viewModel
        )
        // Splits the key indicator pager from the baptism report sections, which may render
        // nothing at all.
        AbpSpacerDivider()
        BaptismReportSection(baptismReportCounts.value!!, viewModel)
        ContactedReferredPeopleSection(referralInsightsCounts.value!!, viewModel)
    }
}

/**
 * Lays out a header, a swipeable pager with one `KeyIndicatorsGrid` per frequency, and a dot
 * indicator below the pager.
 */
@Composable
private fun KeyIndicatorsSection(
    dailyKeyIndicatorsList: List<KeyIndicatorSummary>,
    weeklyKeyIndicatorsList: List<KeyIndicatorSummary>,
    monthlyKeyIndicatorsList: List<KeyIndicatorSummary>,
    model: InsightsViewModel
) {
    // Holds the weekly grid's height in pixels. `remember` keeps it across recompositions. It
    // stays 0 until the weekly page has been laid out, so until then the other pages get no
    // minimum height.
    var weeklyKeyIndicatorGridHeight by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pager opens on `model.keyIndicatorSelectedPage`, and the lambda fixes the page count
        // at 3.
        val pagerState = rememberPagerState(model.keyIndicatorSelectedPage) {
            3
        }

        // Maps the pager index to a frequency, so the header follows swipes. For example, index 1
        // gives WEEKLY, and `else` covers index 2.
        val selectedPage = when (pagerState.currentPage) {
            0 -> KeyIndicatorFrequency.DAILY
            1 -> KeyIndicatorFrequency.WEEKLY
            else -> KeyIndicatorFrequency.MONTHLY
        }

        // The title joins the localized section name and the frequency's `displayName` with " | ".
        val title = stringResource(R.string.key_indicators) + " | " + selectedPage.displayName

        SectionHeader(
            title = title
        )

        // The daily and monthly pages are at least as tall as the measured weekly grid
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (page) {
                // Converts the weekly height from pixels to dp with the current density and sets
                // it as a floor, so the pager does not shrink when this shorter page is shown.
                0 -> KeyIndicatorsGrid(
                    dailyKeyIndicatorsList,
                    model,
                    Modifier.defaultMinSize(minHeight = with(LocalDensity.current) { weeklyKeyIndicatorGridHeight.toDp() })
                )

                // `onSizeChanged` writes each new weekly height into the state. This recomposes
                // the daily and monthly pages, which read that state.
                1 -> KeyIndicatorsGrid(
                    weeklyKeyIndicatorsList,
                    model,
                    Modifier.onSizeChanged { size ->
                        weeklyKeyIndicatorGridHeight = size.height
                    }
                )

                // Uses the same minimum height as the daily page, taken from the measured weekly
                // grid.
                2 -> KeyIndicatorsGrid(
                    monthlyKeyIndicatorsList,
                    model,
                    Modifier.defaultMinSize(minHeight = with(LocalDensity.current) { weeklyKeyIndicatorGridHeight.toDp() })
                )
            }
        }

        // `pageCount` is given separately and has to stay equal to the pager's count of 3, or the
        // dots will not match the pages.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = 3,
            modifier = Modifier.padding(top = 16.dp),
            activeColor = MaterialTheme.colorScheme.primary,
            inactiveColor = MaterialTheme.colorScheme.outline,
        )
    }
}

/**
 * Renders one `KeyIndicatorRow` per summary, in list order. A null or empty list gives an empty
 * column that keeps only the caller's modifier and the end padding.
 */
@Composable
fun KeyIndicatorsGrid(
    keyIndicatorSummaryList: List<KeyIndicatorSummary>?,
    viewModel: InsightsViewModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, which sets a minimum height or measures size, is applied before the
    // 16dp end padding.
    Column(
        modifier = modifier.padding(end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        keyIndicatorSummaryList?.forEach { summary ->
            KeyIndicatorRow(summary, viewModel)
        }
    }
}

/**
 * Shows one indicator as an icon next to a clickable progress bar. The icon and colours come from
 * extension functions on the summary.
 */
@Composable
private fun KeyIndicatorRow(
    keyIndicatorSummary: KeyIndicatorSummary,
    model: InsightsViewModel
) {
    // The row's end padding is `sideGutter - 16.dp` because the grid already adds 16dp at the end.
    // Together, 16 + (`sideGutter` - 16) gives a right inset of exactly `sideGutter`.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                top = 16.dp,
                end = sideGutter - 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description.
        Image(
            painter = painterResource(keyIndicatorSummary.toIconId()),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The short name is used when present, otherwise the full text. If both are null, `!!`
        // throws during composition.
        val label = keyIndicatorSummary.shortName ?: keyIndicatorSummary.text!!

        // A null actual or goal is shown as 0. For example, an actual of null with a goal of 5
        // shows as 0 of 5.
        LabeledProgressionBar(
            label = label,
            color = keyIndicatorSummary.toCompletedColor(),
            backgroundColor = keyIndicatorSummary.toUncompletedColor(),
            progress = keyIndicatorSummary.actual?.toInt() ?: 0,
            total = keyIndicatorSummary.goal?.toInt() ?: 0,
            modifier = Modifier
                .clickable {
                    // Passes the id and frequency to the view model. If `keyIndicatorId` is null,
                    // the `!!` throws on click, not when the row is drawn.
                    model.onKeyIndicatorClicked(
                        keyIndicatorId = keyIndicatorSummary.keyIndicatorId!!,
                        keyIndicatorFrequency = keyIndicatorSummary.keyIndicatorFrequency
                    )
                }
        )
    }
}

/**
 * Shows the submitted, upcoming and overdue baptism sections only while the view model's baptism
 * form flag is true.
 */
@Composable
private fun BaptismReportSection(
    baptismReportCounts: BaptismReportCounts,
    model: InsightsViewModel
) {
    val isBaptismFormEnabled = model.isBaptismFormEnabledFlow.collectAsStateWithLifecycle()

    if (!isBaptismFormEnabled.value) {
        // Returning here also skips the closing divider, so no extra divider is left when the
        // sections are hidden.
        return
    }

    // Each section's View action goes through its trailing lambda to its own view-model handler.
    SubmittedBaptismFormSection(baptismReportCounts) {
        model.onViewSubmittedBaptismFormsClicked()
    }
    UpcomingBaptismsSection(baptismReportCounts) {
        model.onViewUpcomingBaptismsClicked()
    }
    OverdueBaptismsSection(baptismReportCounts) {
        model.onViewOverdueBaptismsClicked()
    }

    AbpSpacerDivider()
}

/**
 * Shows the counts of baptism forms by status, with a header whose View action opens the list.
 */
@Composable
private fun SubmittedBaptismFormSection(
    baptismReportCounts: BaptismReportCounts,
    onViewClick: () -> Unit
) {
    SectionHeader(
        title = stringResource(R.string.submitted_baptism_forms),
        actionText = stringResource(R.string.view),
        onActionClick = onViewClick
    )

    Spacer(modifier = Modifier.height(12.dp))

    // `IntrinsicSize.Min` height gives the row one shared height, and equal weights split the
    // width into four equal columns.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        InsightsSummaryItem(
            label = stringResource(R.string.no),
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.notSubmittedBaptismForms,
            countColor = MaterialTheme.colorScheme.onSurface
        )
        InsightsSummaryItem(
            label = stringResource(R.string.pending),
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.pendingBaptismForms,
            countColor = LocalExtendedColorScheme.current.warning.color
        )
        // The "returned" label shows the `rejectedBaptismForms` count in the error colour.
        InsightsSummaryItem(
            label = stringResource(R.string.returned),
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.rejectedBaptismForms,
            countColor = MaterialTheme.colorScheme.error
        )
        InsightsSummaryItem(
            label = stringResource(R.string.success),
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.successfulBaptismForms,
            countColor = LocalExtendedColorScheme.current.success.color
        )
    }
}

/**
 * Shows upcoming baptism counts for three consecutive missionary weeks, starting with the current
 * one, and labels each column with its date range.
 */
@Composable
private fun UpcomingBaptismsSection(
    baptismReportCounts: BaptismReportCounts,
    onViewClick: () -> Unit
) {
    val context = LocalContext.current

    // The week start is recomputed from today's date at each composition, so the labels move
    // forward when the week changes.
    val weekOf1 = LocalDate.now().startOfMissionaryWeek
    // Each range runs from the week's start to the end of the last day of that missionary week,
    // converted to milliseconds for `formatDateRange`.
    val weekOf1Range = formatDateRange(context, weekOf1.toMilliseconds(), weekOf1.endOfMissionaryWeek.endOfDay.toMilliseconds())
    // Both ends of the second and third ranges are derived from the shifted start. For example, a
    // start of day D gives a second week starting at D+7 and a third at D+14.
    val weekOf2 = weekOf1.plusWeeks(1)
    val weekOf2Range = formatDateRange(context, weekOf2.toMilliseconds(), weekOf2.endOfMissionaryWeek.endOfDay.toMilliseconds())
    val weekOf3 = weekOf1.plusWeeks(2)
    val weekOf3Range = formatDateRange(context, weekOf3.toMilliseconds(), weekOf3.endOfMissionaryWeek.endOfDay.toMilliseconds())

    SectionHeader(
        title = stringResource(R.string.upcoming_baptisms),
        actionText = stringResource(R.string.view),
        onActionClick = onViewClick
    )

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // No `countColor` is passed to these three columns, so they use `InsightsSummaryItem`'s
        // default colour.
        InsightsSummaryItem(
            label = weekOf1Range,
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.upcomingBaptismsWeek1
        )
        InsightsSummaryItem(
            label = weekOf2Range,
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.upcomingBaptismsWeek2
        )
        InsightsSummaryItem(
            label = weekOf3Range,
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.upcomingBaptismsWeek3
        )
    }
}

/**
 * Shows the number of overdue baptism goal dates in the warning colour.
 */
@Composable
private fun OverdueBaptismsSection(
    baptismReportCounts: BaptismReportCounts,
    onViewClick: () -> Unit
) {
    SectionHeader(
        title = stringResource(R.string.overdue),
        actionText = stringResource(R.string.view),
        onActionClick = onViewClick
    )

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        InsightsSummaryItem(
            label = stringResource(R.string.overdue),
            modifier = Modifier.weight(1f),
            count = baptismReportCounts.overdueBaptismGoalDates,
            countColor = LocalExtendedColorScheme.current.warning.color
        )
        // The weight of 3 takes the rest of the width, so the single item has a weight of 1 out of
        // a total of 4. This makes it the same width as one column in the four-column submitted
        // forms row.
        Spacer(modifier = Modifier.weight(3f))
    }
}

/**
 * Shows how many referred people were not contacted, had contact attempted, or were contacted.
 */
@Composable
private fun ContactedReferredPeopleSection(
    referralInsightsCounts: ReferralInsightsCounts,
    model: InsightsViewModel
) {
    // The View action is offered only when at least one count is positive. When all three are 0,
    // the header has no action.
    val headerFlag = referralInsightsCounts.uncontacted > 0
            || referralInsightsCounts.attemptedContact > 0
            || referralInsightsCounts.contacted > 0
    if (headerFlag) {
        SectionHeader(
            title = stringResource(R.string.contacted_referred_people),
            actionText = stringResource(R.string.view),
            onActionClick = { model.onViewContactedReferredPeopleClicked() }
        )
    } else {
        SectionHeader(title = stringResource(R.string.contacted_referred_people))
    }
    // The period note is shown whether or not any counts are positive.
    InfoMessage(stringResource(R.string.past_sixty_days))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The columns use the error, warning and success colours for no, attempted and yes.
        InsightsSummaryItem(
            label = stringResource(R.string.no),
            modifier = Modifier.weight(1f),
            count = referralInsightsCounts.uncontacted,
            countColor = MaterialTheme.colorScheme.error
        )
        InsightsSummaryItem(
            label = stringResource(R.string.attempted),
            modifier = Modifier.weight(1f),
            count = referralInsightsCounts.attemptedContact,
            countColor = LocalExtendedColorScheme.current.warning.color
        )
        InsightsSummaryItem(
            label = stringResource(R.string.yes),
            modifier = Modifier.weight(1f),
            count = referralInsightsCounts.contacted,
            countColor = LocalExtendedColorScheme.current.success.color
        )
    }
}

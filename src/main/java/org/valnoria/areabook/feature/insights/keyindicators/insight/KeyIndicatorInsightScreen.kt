/*
 * Renders the insight screen for one key indicator inside the drawer scaffold: a title that may
 * act as a filter control, a frequency picker, three goal-versus-actual summary tiles and a
 * history chart. Each composable reads its state from the view model's flows with lifecycle-aware
 * collection and sends taps back through view model calls, so the view model owns all state and
 * these functions only draw it. While loadingFlow is true only a progress indicator is shown. The
 * summary tiles and the chart each stop drawing while their own flow holds null.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.core.keyindicators.KeyIndicatorChart
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.keyindicators.toCompletedColorResourceId
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.extensions.toColorInt
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.insights.R

@Composable
fun KeyIndicatorInsightScreen(viewModel: KeyIndicatorInsightViewModel, drawerViewModel: DrawerViewModel) {
    // Content and title are passed as lambdas so the scaffold decides where and when each is
    // composed; both read from the same view model.
    AppChildDrawerScaffold(viewModel, drawerViewModel, NavigationScreen.INSIGHT, { ScreenContent(viewModel) }, title = { TitleContent(viewModel) })
}

@Composable
private fun TitleContent(model: KeyIndicatorInsightViewModel) {
    // The title slot stays empty until the title flow emits a non-null value.
    model.toolbarTitleFlow.collectAsStateWithLifecycle().value?.let { toolbarTitle ->
        val focusManager = LocalFocusManager.current
        // When the filter can't change, the title is plain text with no tap target and no dropdown
        // arrow.
        if (!model.filterChangeable) {
            Text(toolbarTitle)
        } else {
            Row(
                modifier = Modifier.noRippleClickable {
                    // Focus is cleared before the click is forwarded, so any focused input loses
                    // focus before whatever onToolbarClicked triggers.
                    focusManager.clearFocus()
                    model.onToolbarClicked()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(toolbarTitle)
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
            }
        }
    }
}

@Composable
private fun ScreenContent(model: KeyIndicatorInsightViewModel) {
    DialogHandler(model)

    val isLoading by model.loadingFlow.collectAsStateWithLifecycle()
    // The early return means neither BackHandler nor the content is composed during loading, so
    // back presses fall through to the default handling until loading ends.
    if (isLoading) {
        PageLoadingProgressIndicator()
        return
    }

    // Registered only after loading finishes; from then on the system back press goes to the view
    // model instead of popping the screen directly.
    BackHandler {
        model.onBack()
    }

    Column(
        Modifier
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: KeyIndicatorInsightViewModel) {
    KeyIndicatorSummarySection(model)

    AbpSpacerDivider()

    HistoryChart(model)
}

@Composable
private fun KeyIndicatorSummarySection(model: KeyIndicatorInsightViewModel) {
    val keyIndicators by model.keyIndicatorsFlow.collectAsStateWithLifecycle()
    val selectedKeyIndicator by model.selectedKeyIndicatorFlow.collectAsStateWithLifecycle()
    // An item counts as selected only when both id and frequency match, because one indicator can
    // be listed once per frequency. Choosing an item writes a new KeyIndicatorIdFrequency straight
    // into the flow rather than calling a view model method.
    Dropdown(
        null,
        items = keyIndicators,
        itemSelected = { it.id == selectedKeyIndicator.id && it.frequency == selectedKeyIndicator.frequency },
        itemDisplayName = { it.frequencyDisplayName },
        onItemSelected = {
            model.selectedKeyIndicatorFlow.value = KeyIndicatorIdFrequency(it.id, it.frequency)
        }
    )

    HorizontalDivider(
        modifier = Modifier
            .padding(
                horizontal = getSideGutter()
            )
    )

    // Everything below the divider is skipped while the summary numbers are null. The list is then
    // read at indexes 0 to 2, so it must hold at least three entries.
    val keyIndicatorSummaryNumbers = model.keyIndicatorSummaryNumbersFlow.collectAsStateWithLifecycle().value ?: return

    Row(
        Modifier.padding(
            vertical = 16.dp,
            horizontal = getSideGutter(),
        ),
        Arrangement.Start,
        Alignment.Top
    ) {
        // The tiles map index to click offset in reverse: index 0 is labelled as the previous
        // period and reports 1, index 1 is the current period and reports 0, index 2 is the next
        // period and reports -1. For example, with WEEKLY, tapping "last week" calls
        // onSummaryItemClicked(1).
        KeyIndicatorSummaryItem(
            label = stringResource(
                when (selectedKeyIndicator.frequency) {
                    KeyIndicatorFrequency.DAILY -> R.string.yesterday
                    KeyIndicatorFrequency.WEEKLY -> R.string.last_week
                    KeyIndicatorFrequency.MONTHLY -> R.string.last_month
                }
            ),
            onClick = {
                model.onSummaryItemClicked(1)
            },
            category = keyIndicatorSummaryNumbers[0],
            modifier = Modifier.weight(1f, true)
        )

        KeyIndicatorSummaryItem(
            label = stringResource(
                when (selectedKeyIndicator.frequency) {
                    KeyIndicatorFrequency.DAILY -> R.string.today
                    KeyIndicatorFrequency.WEEKLY -> R.string.this_week
                    KeyIndicatorFrequency.MONTHLY -> R.string.this_month
                }
            ),
            onClick = {
                model.onSummaryItemClicked(0)
            },
            category = keyIndicatorSummaryNumbers[1],
            modifier = Modifier.weight(1f, true)
        )

        KeyIndicatorSummaryItem(
            label = stringResource(
                when (selectedKeyIndicator.frequency) {
                    KeyIndicatorFrequency.DAILY -> R.string.tomorrow
                    KeyIndicatorFrequency.WEEKLY -> R.string.next_week
                    KeyIndicatorFrequency.MONTHLY -> R.string.next_month
                }
            ),
            onClick = {
                model.onSummaryItemClicked(-1)
            },
            category = keyIndicatorSummaryNumbers[2],
            modifier = Modifier.weight(1f, true)
        )
    }
}

@Composable
private fun KeyIndicatorSummaryItem(
    label: String,
    onClick: () -> Unit,
    category: KeyIndicatorGoalActualCategory,
    modifier: Modifier = Modifier,
) {
    // Intrinsic max height makes the row as tall as its text column, so the color bar's
    // fillMaxHeight matches that column instead of expanding to the incoming height limit.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .height(IntrinsicSize.Max),
        Arrangement.Start,
        Alignment.Top
    ) {
        // A thin bar on the tile's leading edge colored by the category's completion state.
        Box(
            modifier = Modifier
                .background(category.category.toCompletedColor(), RectangleShape)
                .width(3.dp)
                .fillMaxHeight()
        )
        Column(
            Modifier
                .padding(
                    start = 8.dp,
                    top = 2.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                )
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            TinyLabel(label, Modifier.padding(bottom = 4.dp))
            // Shows progress as actual over goal; for example, actual 4 and goal 6 render as
            // "4/6".
            Text("${category.actual}/${category.goal}", style = MaterialTheme.typography.headlineSmall)
        }
    }
}

@Composable
private fun HistoryChart(model: KeyIndicatorInsightViewModel) {
    SectionHeader(stringResource(R.string.history))
    // The section header is always drawn; only the chart is left out while the history list is
    // null.
    val displayList = model.keyIndicatorHistoryDisplayListFlow.collectAsStateWithLifecycle().value ?: return
    val keyIndicators by model.keyIndicatorsFlow.collectAsStateWithLifecycle()
    val selectedKeyIndicator by model.selectedKeyIndicatorFlow.collectAsStateWithLifecycle()
    // The color lookup matches on id only, ignoring frequency, and falls back to gray40 when the
    // list is null or no entry has the selected id.
    val colorRes = keyIndicators?.firstOrNull { it.id == selectedKeyIndicator.id }?.toCompletedColorResourceId() ?: R.color.gray40
    val color = colorRes.toColorInt(LocalContext.current)
    val chartModifier = Modifier
        .fillMaxWidth()
        .height(270.dp)
        .padding(horizontal = getSideGutter())

    // The factory builds the chart view once; update runs on each recomposition of this call and
    // re-applies the data, color and a fresh listener.
    AndroidView(
        modifier = chartModifier,
        factory = { context ->
            KeyIndicatorChart(context, true)
        },
        update = {
            it.setKeyIndicatorsDetails(displayList, color, object: OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, h: Highlight?) {
                    // The selected entry's x position is truncated to an index, so 3.0 becomes 3;
                    // a null entry sends 0.
                    val highlight = entry?.x?.toInt() ?: 0
                    model.onHistoryChartValueSelected(highlight)
                }

                override fun onNothingSelected() {
                }
            })
        }
    )

}

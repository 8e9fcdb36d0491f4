/*
 * Renders the editor for a custom repeat rule: an interval count, a unit dropdown and, for some
 * units, weekday checkboxes or a monthly repeat-mode radio group. CustomRepeatScreen places the
 * content in the app's child scaffold. ScreenContent collects four state flows from
 * CustomRepeatViewModel and sends back presses to the model. ScrollableContent draws the controls.
 * Edits go back either by setting a flow's value directly or by calling a model handler, and the
 * new flow values then recompose the controls.
 */
package org.valnoria.areabook.feature.event.repeat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import java.time.DayOfWeek
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpBasicTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.RadioGroup
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.event.R

@Composable
fun CustomRepeatScreen(viewModel: CustomRepeatViewModel) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.CUSTOM_REPEAT,
        titleResId = R.string.custom_repeat,
    )
}

@Composable
private fun ScreenContent(model: CustomRepeatViewModel) {
    DialogHandler(model)

    // Each flow is read through property delegation, so a new value in any of them recomposes
    // ScreenContent and passes down to ScrollableContent.
    val repeatIntervalText by model.repeatIntervalTextFlow.collectAsStateWithLifecycle()
    val repeatType by model.repeatTypeFlow.collectAsStateWithLifecycle()
    val repeatDayOfWeek by model.repeatDaysOfWeekFlow.collectAsStateWithLifecycle()
    val monthlyRepeatType by model.monthlyRepeatTypeFlow.collectAsStateWithLifecycle()

    // Keyed on the model, the same lambda instance survives recompositions, so BackHandler gets a
    // stable callback until the model itself changes.
    val onBackPressed = remember(model) { { model.onBackPressed() } }
    BackHandler(onBack = onBackPressed)

    // Only this column scrolls; ScrollableContent emits its header, row and lists straight into
    // it, so they stack top to bottom.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(
            gutter = sideGutter,
            repeatIntervalText = repeatIntervalText,
            model = model,
            repeatType = repeatType,
            repeatDayOfWeek = repeatDayOfWeek,
            monthlyRepeatType = monthlyRepeatType,
        )
    }
}

@Composable
private fun ScrollableContent(
    gutter: Dp,
    repeatIntervalText: String,
    model: CustomRepeatViewModel,
    repeatType: RepeatType,
    repeatDayOfWeek: ArrayList<DayOfWeek>,
    monthlyRepeatType: MonthlyRepeatType,
) {
    SectionHeader(
        title = stringResource(R.string.repeats_every),
    )

    Row(
        modifier = Modifier.padding(horizontal = gutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The raw text goes into the flow unparsed; no number conversion happens here. The byte
        // cap and numeric keyboard only limit what can be typed. The width modifiers keep the
        // field at least 40dp wide and let it grow to fit its text.
        AbpBasicTextField(
            value = repeatIntervalText,
            onValueChange = remember(model) { { model.repeatIntervalTextFlow.value = it } },
            modifier = Modifier
                .defaultMinSize(minWidth = 40.dp)
                .width(IntrinsicSize.Min),
            maxByteLength = 2,
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            singleLine = true,
        )

        // The display-name lambda is keyed on the interval text because labels are built from it;
        // keyed only on the model, the dropdown would keep labels for an old interval. The
        // selection lambda is re-created likewise when repeatType changes.
        Dropdown(
            text = null,
            items = model.customRepeatTypesList,
            itemSelected = remember(repeatType) { { it == repeatType } },
            itemDisplayName = remember(repeatIntervalText) { { it.getIntervalLabel(repeatIntervalText) } },
            onItemSelected = remember(model) { { model.repeatTypeFlow.value = it } },
            modifier = Modifier.width(IntrinsicSize.Min)
        )
    }

    // Only the weekly and monthly custom types add controls; any other type shows just the
    // interval row.
    when (repeatType) {
        RepeatType.CUSTOM_WEEK -> {
            // All seven days checked -> On, none -> Off, otherwise partial
            val checkboxState = when {
                // For example, a list of [MONDAY, FRIDAY] is neither full nor empty, so the header
                // shows Indeterminate.
                repeatDayOfWeek.size == 7 -> ToggleableState.On
                repeatDayOfWeek.isEmpty() -> ToggleableState.Off
                else -> ToggleableState.Indeterminate
            }

            // The current tri-state is passed into the click handler so the model can decide what
            // "All" does from it; keying on checkboxState keeps the lambda from holding a stale
            // state.
            SectionHeader(
                title = stringResource(R.string.days),
                actionText = stringResource(R.string.all),
                onActionClick = remember(model, checkboxState) { { model.onAllDaysCheckboxClicked(checkboxState) } },
                isButtonChecked = true,
                buttonState = checkboxState,
            )

            // DayOfWeek.entries runs Monday to Sunday, so the boxes always appear in that order
            // whatever order the selected list holds.
            DayOfWeek.entries.forEach { day ->
                LabeledCheckbox(
                    label = day.toLongString(),
                    checked = repeatDayOfWeek.contains(day),
                    onCheckedChange = remember(model, day) {
                        {
                            // The box's checked state comes only from repeatDayOfWeek, so it
                            // visibly changes only once the collected list reflects the model's
                            // update.
                            model.onWeekdayCheckboxChanged(
                                day,
                                it
                            )
                        }
                    },
                )
            }
        }

        RepeatType.CUSTOM_MONTH -> {
            // Options and labels come from the model; the selected option is whichever one equals
            // the collected monthlyRepeatType, and picking one writes it straight into that flow.
            RadioGroup(
                items = model.getMonthlyRepeatTypeOptions(),
                itemSelected = remember(monthlyRepeatType) { { it == monthlyRepeatType } },
                itemDisplayName = remember(model) { { model.getMonthlyRepeatTypeLabel(it) } },
                onItemSelected = remember(model) { { model.monthlyRepeatTypeFlow.value = it } },
            )
        }

        else -> {}
    }
}

/*
 * Holds the editable state of the custom repeat screen and returns it as a RepeatInfo when the
 * user goes back. The navigation route supplies the event date and the starting RepeatInfo. Each
 * editable value lives in a StateSaver flow, seeded from that RepeatInfo or from the date. UI
 * handlers replace flow values with new lists, and onBackPressed reads all four flows to build the
 * navigation result.
 */
package org.valnoria.areabook.feature.event.repeat

import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.extensions.getLastWeekDayOfMonth
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CustomRepeatRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.monthlyOnLastWeekdayString
import org.valnoria.areabook.core.ui.extensions.monthlyOnWeekdayString
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R

@HiltViewModel
class CustomRepeatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Opening this view model with any other route type makes this cast throw ClassCastException.
     */
    private val route = savedStateHandle.getNavRoute() as CustomRepeatRoute
    private val date = route.date
    private val initialRepeatInfo = route.repeatInfo

    // Maps any repeat type onto the closest custom repeat type
    private val initialRepeatType = initialRepeatInfo.repeatType.let {
        when (it) {
            RepeatType.YEAR, RepeatType.MONTH, RepeatType.CUSTOM_MONTH -> RepeatType.CUSTOM_MONTH
            // NO_REPEAT also maps to CUSTOM_WEEK, so a repeat that didn't exist yet starts out
            // weekly.
            RepeatType.WEEK, RepeatType.CUSTOM_WEEK, RepeatType.NO_REPEAT -> RepeatType.CUSTOM_WEEK
            RepeatType.DAY, RepeatType.CUSTOM_DAY -> RepeatType.CUSTOM_DAY
        }
    }

    val repeatTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "repeatType", initialRepeatType)
    val repeatIntervalTextFlow =
        stateSaver.getAutoSaveFlow(
            viewModelScope,
            "repeatIntervalText",
            initialRepeatInfo.repeatInterval.toString()
        )

    val customRepeatTypesList = listOf(RepeatType.CUSTOM_DAY, RepeatType.CUSTOM_WEEK, RepeatType.CUSTOM_MONTH)

    /**
     * When the route has no day list, the event date's weekday is preselected; a Tuesday date
     * starts with TUESDAY checked.
     */
    val repeatDaysOfWeekFlow =
        stateSaver.getAutoSaveFlow(
            viewModelScope,
            "repeatDaysOfWeek",
            initialRepeatInfo.repeatDaysOfWeek ?: arrayListOf(date.dayOfWeek)
        )

    /**
     * A missing monthly type defaults to DAY, which getMonthlyRepeatTypeOptions always offers.
     */
    val monthlyRepeatTypeFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "monthlyRepeatType",
        initialRepeatInfo.repeatMonthlyRepeatType ?: MonthlyRepeatType.DAY
    )


    /**
     * The weekday strings from the date extensions can be null, and then the label is empty.
     */
    fun getMonthlyRepeatTypeLabel(repeatType: MonthlyRepeatType) =
        when (repeatType) {
            MonthlyRepeatType.DAY -> R.string.monthly_on_day.toResourceString(date.dayOfMonth)
            MonthlyRepeatType.WEEKDAY_NUM -> date.monthlyOnWeekdayString
            MonthlyRepeatType.LAST_WEEKDAY -> date.monthlyOnLastWeekdayString
        } ?: ""

    fun getMonthlyRepeatTypeOptions(): List<MonthlyRepeatType> {
        val repeatTypeOptions = mutableListOf(MonthlyRepeatType.DAY)
        val repeatDayOfWeek = date.dayOfWeek
        // Exactly two options result: DAY, plus LAST_WEEKDAY when getLastWeekDayOfMonth for the
        // date's own weekday returns the date itself, otherwise WEEKDAY_NUM.
        if (date.getLastWeekDayOfMonth(repeatDayOfWeek) == date) repeatTypeOptions.add(MonthlyRepeatType.LAST_WEEKDAY)
        else repeatTypeOptions.add(MonthlyRepeatType.WEEKDAY_NUM)
        return repeatTypeOptions
    }

    // An unchecked "all days" box selects every day; otherwise all days are cleared
    fun onAllDaysCheckboxClicked(allCheckboxState: ToggleableState) {
        // Indeterminate is not Off, so a partial selection gets cleared rather than completed.
        if (allCheckboxState == ToggleableState.Off) {
            repeatDaysOfWeekFlow.value = DayOfWeek.entries.toArrayList()
        } else {
            repeatDaysOfWeekFlow.value = arrayListOf()
        }
    }

    fun onBackPressed() {
        returnNavigationResult(
            NavigationResult.SelectCustomRepeatResult(
                RepeatInfo(
                    repeatTypeFlow.value,
                    repeatDaysOfWeekFlow.value.sortedBy { it.value }.toArrayList(),
                    monthlyRepeatTypeFlow.value,
                    repeatIntervalTextFlow.value.toIntOrNull() ?: 1,
                )
            )
        )
    }

    fun onWeekdayCheckboxChanged(dayOfWeek: DayOfWeek, checked: Boolean) {
        // Each branch assigns a new list so the flow gets a new value; checking a day already
        // present or unchecking an absent one changes nothing, which keeps the list free of
        // duplicates.
        if (!checked && repeatDaysOfWeekFlow.value.contains(dayOfWeek)) {
            repeatDaysOfWeekFlow.value = repeatDaysOfWeekFlow.value.filterNot { it == dayOfWeek }.toArrayList()
        } else if (checked && !repeatDaysOfWeekFlow.value.contains(dayOfWeek)) {
            repeatDaysOfWeekFlow.value = (repeatDaysOfWeekFlow.value + dayOfWeek).toArrayList()
        }
    }
}

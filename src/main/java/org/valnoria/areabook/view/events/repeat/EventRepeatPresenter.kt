/*
 * Drives a screen for editing how an event repeats. On creation it takes the starting repeat
 * settings and event date from the router and maps them onto three custom units: day, week and
 * month. It then pushes the interval, unit, selected weekdays and monthly option to the view. User
 * callbacks update the presenter's fields, and on back press those fields plus the view's checked
 * weekdays are packed into an EventRepeatInfo and handed back through the router. setView and
 * setRouter must run before onViewCreated because both targets are lateinit.
 */
package org.valnoria.areabook.view.events.repeat

import android.os.Bundle
import java.time.DayOfWeek
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.util.monthlyOnLastWeekdayString
import org.valnoria.areabook.util.monthlyOnWeekdayString
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.util.toResourceString

class EventRepeatPresenter @Inject constructor() : BasePresenter<EventRepeatView>() {

    private lateinit var eventRepeatView: EventRepeatView
    private lateinit var eventRepeatRouter: EventRepeatRouter

    /**
     * Set once setupRepeatInfo has run; after that, re-creating the view rebinds the presenter's
     * own fields instead of rereading the router, so user edits are not overwritten.
     */
    var loaded = false

    var repeatType: EventRepeatType = EventRepeatType.WEEK

    var repeatInterval: Int = 1

    /**
     * Copy of the view's checked days taken in saveInstanceState; stays null until then, so
     * onViewStateRestored does nothing on a first start.
     */
    var savedSelectedDaysOfWeek: ArrayList<DayOfWeek>? = null

    var monthlyRepeatType: EventMonthlyRepeatType = EventMonthlyRepeatType.DAY

    /**
     * Rebuilt on every read so labels follow repeatInterval: an interval of 1 gives the singular
     * strings, any other value the plurals. The list order fixes spinner positions: 0 custom day,
     * 1 custom week, 2 custom month.
     */
    private val repeatTypes: List<EventRepeatTypeSpinnerValue>
        get() {
            val day = if (repeatInterval == 1) R.string.day else R.string.days
            val week = if (repeatInterval == 1) R.string.week else R.string.weeks
            val month = if (repeatInterval == 1) R.string.month else R.string.months
            return listOf(
                EventRepeatTypeSpinnerValue(EventRepeatType.CUSTOM_DAY, day.toResourceString()),
                EventRepeatTypeSpinnerValue(EventRepeatType.CUSTOM_WEEK, week.toResourceString()),
                EventRepeatTypeSpinnerValue(EventRepeatType.CUSTOM_MONTH, month.toResourceString())
            )
        }

    private val repeatTypePosition: Int
        get() {
            // Gives -1 when repeatType is not one of the three custom types, e.g. the default WEEK
            // before setupRepeatInfo runs.
            return repeatTypes.indexOfFirst { it.type == repeatType }
        }

    fun onViewCreated(){
        // Types are bound before bindValues so the position bound there refers to an existing
        // entry.
        eventRepeatView.bindRepeatTypes(repeatTypes)

        handleRadioButton()

        if (!loaded) {
            setupRepeatInfo()
            bindValues()
            loaded = true
        } else {
            bindValues()
        }
    }

    private fun setupRepeatInfo() {
        // Folds every stored type into one of the three units the spinner offers; NO_REPEAT opens
        // as weekly and YEAR as monthly, so saving unchanged returns the custom type, not the
        // original one.
        repeatType = when (eventRepeatRouter.repeatInfo.repeatType) {
            EventRepeatType.DAY, EventRepeatType.CUSTOM_DAY -> EventRepeatType.CUSTOM_DAY
            EventRepeatType.WEEK, EventRepeatType.CUSTOM_WEEK, EventRepeatType.NO_REPEAT -> EventRepeatType.CUSTOM_WEEK
            EventRepeatType.MONTH, EventRepeatType.CUSTOM_MONTH, EventRepeatType.YEAR -> EventRepeatType.CUSTOM_MONTH
        }
        repeatInterval = eventRepeatRouter.repeatInfo.repeatInterval
        // A null monthly type falls back to repeating on the same day of the month.
        monthlyRepeatType = eventRepeatRouter.repeatInfo.repeatMonthlyRepeatType ?: EventMonthlyRepeatType.DAY
    }

    private fun handleRadioButton() {
        val date = eventRepeatRouter.eventDate

        eventRepeatView.setRepeatMonthlyOnDayRadioButtonTitle(
            R.string.monthly_on_day.toResourceString(date.dayOfMonth)
        )

        // A null string from the date extension hides the matching option rather than showing it
        // with no title.
        date.monthlyOnWeekdayString?.let {
            eventRepeatView.setRepeatMonthlyOnWeekdayRadioButtonTitle(it)
            eventRepeatView.showRepeatMonthlyOnWeekdayRadioButton()
        } ?: eventRepeatView.hideRepeatMonthlyOnWeekdayRadioButton()

        date.monthlyOnLastWeekdayString?.let {
            eventRepeatView.setRepeatMonthlyOnLastWeekdayRadioButtonTitle(it)
            eventRepeatView.showRepeatMonthlyOnLastWeekdayRadioButton()
        } ?: eventRepeatView.hideRepeatMonthlyOnLastWeekdayRadioButton()
    }

    private fun bindValues() {
        eventRepeatView.bindRepeatInterval(repeatInterval)
        eventRepeatView.bindRepeatTypePosition(repeatTypePosition)

        // Days come from the router's info even on a rebind, falling back to the event date's own
        // weekday, e.g. an event on a Thursday opens with only Thursday checked; days applied
        // later in onViewStateRestored replace these.
        val days = eventRepeatRouter.repeatInfo.repeatDaysOfWeek
            ?: arrayListOf(eventRepeatRouter.eventDate.dayOfWeek)

        loadEventRepeatDays(days)

        handleMonthlyRepeatType()
    }

    private fun handleMonthlyRepeatType() {
        // Any other enum value falls to else and selects none of the radio buttons.
        when (monthlyRepeatType) {
            EventMonthlyRepeatType.DAY -> eventRepeatView.selectMonthlyRepeatTypeDayRadioButton()
            EventMonthlyRepeatType.WEEKDAY_NUM -> eventRepeatView.selectMonthlyRepeatTypeWeekdayRadioButton()
            EventMonthlyRepeatType.LAST_WEEKDAY -> eventRepeatView.selectMonthlyRepeatTypeLastWeekdayRadioButton()
            else -> {}
        }
    }

    override fun saveInstanceState(bundle: Bundle) {
        // Read before super so the copied days are present when the saved fields are written to
        // the bundle.
        savedSelectedDaysOfWeek = eventRepeatView.selectedDaysOfWeek.toArrayList()

        super.saveInstanceState(bundle)
    }

    fun onViewStateRestored() {
        savedSelectedDaysOfWeek?.let {
            loadEventRepeatDays(it)
        }
    }

    private fun loadEventRepeatDays(selectedDaysOfWeek: List<DayOfWeek>) {
        // This fixed Monday-first order sets the row order in the view, whatever order the
        // selection list has.
        val daysOfWeek = listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY
        )
        eventRepeatView.bindEventRepeatDays(daysOfWeek.map {
            EventRepeatDayOfWeekItem(dayOfWeek = it, isSelected = selectedDaysOfWeek.contains(it))
        })
        // Must follow the bind, because the all-days state is computed from what the view now
        // reports as selected.
        setDaysAllCheckboxState()
    }

    fun onDaysAllCheckboxClicked(triStateCheckboxState: TriStateCheckboxState) {
        // Indeterminate is ignored, so the all-days box only changes the rows when it reaches
        // Checked or UnChecked.
        if (triStateCheckboxState == TriStateCheckboxState.Checked) {
            eventRepeatView.selectAllItems()
        } else if (triStateCheckboxState == TriStateCheckboxState.UnChecked) {
            eventRepeatView.unselectAllItems()
        }
    }

    /**
     * checked is not used; the all-days state is recomputed from the view's whole selection
     * instead.
     */
    fun onDayOfWeekCheckboxClicked(checked: Boolean) {
        setDaysAllCheckboxState()
    }

    fun onBackPressed() {
        eventRepeatRouter.returnResults(getRepeatInfo())
    }

    private fun getRepeatInfo(): EventRepeatInfo {
        // Weekdays are kept only for custom week and the monthly type only for custom month; every
        // other unit returns null for them.
        val repeatDaysOfWeek = when (repeatType) {
            EventRepeatType.CUSTOM_WEEK -> eventRepeatView.selectedDaysOfWeek.toArrayList()
            else -> null
        }

        return EventRepeatInfo(
            repeatType = repeatType,
            repeatDaysOfWeek = repeatDaysOfWeek,
            repeatMonthlyRepeatType = if (repeatType == EventRepeatType.CUSTOM_MONTH) {
                monthlyRepeatType
            } else null,
            repeatInterval = repeatInterval
        )
    }

    override fun setView(view: EventRepeatView) {
        eventRepeatView = view
    }

    fun setRouter(router: EventRepeatRouter) {
        eventRepeatRouter = router
    }

    private fun setDaysAllCheckboxState() {
        val state = when {
            // Compares with the number of DayOfWeek constants, seven: 7 selected gives Checked, 1
            // to 6 Indeterminate, 0 UnChecked.
            eventRepeatView.selectedDaysOfWeek.size == DayOfWeek.values().size -> TriStateCheckboxState.Checked
            eventRepeatView.selectedDaysOfWeek.isNotEmpty() -> TriStateCheckboxState.Indeterminate
            else -> TriStateCheckboxState.UnChecked
        }
        eventRepeatView.setDaysAllCheckboxState(state)
    }

    fun onRepeatTypeChanged(position: Int) {
        // position indexes the freshly built three-entry list, so only 0 to 2 are valid.
        repeatType = repeatTypes[position].type

        when (repeatType) {
            EventRepeatType.CUSTOM_WEEK -> {
                eventRepeatView.hideRepeatMonthOptionsRadioGroup()
                eventRepeatView.showRepeatDaysSectionLayout()
            }
            EventRepeatType.CUSTOM_MONTH -> {
                eventRepeatView.hideRepeatDaysSectionLayout()
                eventRepeatView.showRepeatMonthOptionsRadioGroup()
            }
            else -> {
                eventRepeatView.hideRepeatDaysSectionLayout()
                eventRepeatView.hideRepeatMonthOptionsRadioGroup()
            }
        }
    }

    fun onRepeatIntervalTextChanged(text: String) {
        // Blank text resets to 1, unparsable text keeps the previous value, and zero or negatives
        // are raised to 1: "0" gives 1, while "abc" after 3 leaves 3.
        repeatInterval = if (text.isBlank()) 1 else text.toIntOrNull() ?: repeatInterval

        if (repeatInterval < 1) {
            repeatInterval = 1
        }

        // Rebinding relabels the units for singular or plural, e.g. typing 2 turns week into
        // weeks, then the current unit is selected again in the rebuilt list.
        eventRepeatView.bindRepeatTypes(repeatTypes)
        eventRepeatView.bindRepeatTypePosition(repeatTypePosition)
    }

    fun onRepeatMonthlyDayRadioButtonSelected() {
        monthlyRepeatType = EventMonthlyRepeatType.DAY
    }

    fun onRepeatMonthlyWeekdayRadioButtonSelected() {
        monthlyRepeatType = EventMonthlyRepeatType.WEEKDAY_NUM
    }

    fun onRepeatMonthlyLastWeekdayRadioButtonSelected() {
        monthlyRepeatType = EventMonthlyRepeatType.LAST_WEEKDAY
    }
}

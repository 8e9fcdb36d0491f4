/*
 * Shows a date navigation bar: a date or range label, a calendar icon, left and right arrows, and
 * a current-date menu item. Clicks, menu selections and picker results go to
 * DateNavigationPresenter, which calls back through the DateNavigationView methods to set the
 * label, arrows and icon. The router is the hosting activity or parent fragment, and it is handed
 * to the presenter along with this view. minDate and maxDate bound the date picker and are set by
 * the host through updateMinAndMaxDates. The fragment is a date-picker listener on BaseActivity
 * from onViewCreated until onDestroyView.
 */
package org.valnoria.areabook.view.date.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DateNavigationType
import org.valnoria.areabook.databinding.FragmentDateNavigationBinding
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateRangeAlwaysShowYear
import org.valnoria.areabook.util.endOfMissionaryWeekAtEndOfDay
import org.valnoria.areabook.util.formatDateFull
import org.valnoria.areabook.util.formatMediumPlusWeekday
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.date.datepicker.DatePickerDialogListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isPhonePortrait
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.makeNotClickable
import org.valnoria.areabook.view.util.show

/**
 * Passed with every picker request; the picker callbacks here ignore the tag they receive.
 */
private const val DATE_PICKER_TAG = "DateNavigationDatePicker"

@AndroidEntryPoint
class DateNavigationFragment : Hilt_DateNavigationFragment(), DateNavigationView, DatePickerDialogListener {

    /**
     * Hilt injects this before the lifecycle callbacks below run, so each of them can use it.
     */
    @Inject lateinit var dateNavigationPresenter: DateNavigationPresenter

    /**
     * Nullable lower bound for the date picker, kept across state loss by the generated
     * StateSaver.
     */
    override var minDate: LocalDate? = null
    override var maxDate: LocalDate? = null

    /**
     * Stays null until onCreateOptionsMenu runs, so showing or hiding the icon before then has no
     * effect.
     */
    private var currentDateMenuItem: MenuItem? = null

    override val presenter get() = dateNavigationPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDateNavigationBinding {
        return FragmentDateNavigationBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(): DateNavigationFragment {
            return DateNavigationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.addDatePickerDialogListener(this)

        // In YEARLY mode the label and icon are made not clickable and get no listener, so the
        // year can change only through the arrows. This call throws if no router host is found.
        if (getDateNavigationRouter().getDateNavigationType() != DateNavigationType.YEARLY) {
            binding.dateNavigationDatePicker.makeClickable()
            binding.dateNavigationDatePicker.setOnClickListener { showDatePicker() }
            binding.dateNavigationCalenderImageView.makeClickable()
            binding.dateNavigationCalenderImageView.setOnClickListener { showDatePicker() }

        } else {
            binding.dateNavigationDatePicker.makeNotClickable()
            binding.dateNavigationCalenderImageView.makeNotClickable()
        }

        // The arrows are wired in every navigation mode.
        binding.dateNavigationLeftArrowImageView.setOnClickListener { dateNavigationPresenter.onLeftArrowClicked() }
        binding.dateNavigationRightArrowImageView.setOnClickListener { dateNavigationPresenter.onRightArrowClicked() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tell presenter the view is ready
        dateNavigationPresenter.onViewReady()
    }

    override fun onStart() {
        super.onStart()

        // presenter returns the same injected dateNavigationPresenter.
        presenter.onViewStarted()
    }

    /**
     * Gives the presenter this view and the router; the router lookup throws IllegalStateException
     * when neither host implements it.
     */
    override fun onSetViewAndRouterOnPresenter() {
        dateNavigationPresenter.setView(this)

        dateNavigationPresenter.setRouter(getDateNavigationRouter())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.date_navigation_menu_current_date_item -> {
                dateNavigationPresenter.onMenuCurrentDate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_date_navigation, menu)
        // The item is stored before the presenter is notified, so show or hide calls made from
        // onOptionsMenuCreated reach a real item.
        currentDateMenuItem = menu.findItem(R.id.date_navigation_menu_current_date_item)
        dateNavigationPresenter.onOptionsMenuCreated()
    }

    /**
     * Unregisters before super so that picker results stop reaching this fragment once its view is
     * gone.
     */
    override fun onDestroyView() {
        (activity as? BaseActivity)?.removeDatePickerDialogListener(this)

        super.onDestroyView()
    }

    /**
     * Public entry points for the host; both only delegate to the presenter.
     */
    fun hideNavigationArrows() {
        dateNavigationPresenter.hideNavigation()
    }

    fun refreshDateNavigation() {
        dateNavigationPresenter.refresh()
    }

    override fun showCurrentDayIcon() {
        setVisibilityOfCurrentDayIcon(true)
    }

    override fun hideCurrentDayIcon() {
        setVisibilityOfCurrentDayIcon(false)
    }

    private fun setVisibilityOfCurrentDayIcon(visible: Boolean) {
        currentDateMenuItem?.let { currentDateMenuItem ->
            currentDateMenuItem.isVisible = visible
        }
    }

    /**
     * Shows the icon and formats the range with the year always shown.
     */
    override fun updateSelectedDateText(startMillis: Long, endMillis: Long) {
        binding.dateNavigationCalenderImageView.show()
        binding.dateNavigationDatePicker.text = formatDateRangeAlwaysShowYear(applicationContext, startMillis, endMillis)
    }

    override fun updateSelectedDateText(start: LocalDate, end: LocalDate) {
        binding.dateNavigationCalenderImageView.show()
        // The start goes through toMilliseconds, while the end uses endOfMissionaryWeekAtEndOfDay
        // instead.
        binding.dateNavigationDatePicker.text = formatDateRangeAlwaysShowYear(applicationContext, start.toMilliseconds(), end.endOfMissionaryWeekAtEndOfDay)
    }

    override fun updateSelectedDateText(date: LocalDate) {
        // When the fragment has no context nothing changes, and the previous text and icon stay as
        // they were.
        context?.let { context ->
            binding.dateNavigationCalenderImageView.show()
            // Phone portrait gets the medium format with weekday, and every other layout gets the
            // full format.
            if (context.isPhonePortrait) {
                binding.dateNavigationDatePicker.text = date.formatMediumPlusWeekday()
            } else {
                binding.dateNavigationDatePicker.text = date.formatDateFull()
            }
        }
    }

    /**
     * In year mode the icon is hidden and the label is just the year's digits.
     */
    override fun updateSelectedDateText(year: Int) {
        binding.dateNavigationCalenderImageView.hide()
        binding.dateNavigationDatePicker.text = year.toString()
    }

    // *****************************************************************************
    // Router
    // *****************************************************************************

    private fun getDateNavigationRouter() : DateNavigationRouter {
        // The activity is checked first, so if the activity and the parent fragment both implement
        // the router, the activity is used.
        if (activity is DateNavigationRouter) {
            return activity as DateNavigationRouter
        }
        else if (parentFragment is DateNavigationRouter) {
            return parentFragment as DateNavigationRouter
        }

        throw IllegalStateException("can't find DateNavigationRouter")
    }

    // *****************************************************************************
    // Show Date Picker
    // *****************************************************************************

    private fun showDatePicker() {
        (activity as? BaseActivity)?.let { baseActivity ->
            val selectedDateRouteParam = getDateNavigationRouter().selectedDateRouteParam
            // When the presenter's showNavigationArrows is false, both bounds are today, which
            // limits the picker to one day; otherwise minDate and maxDate are passed, and either
            // may be null. Nothing happens if the activity is not a BaseActivity.
            baseActivity.showDatePickerDialog(
                    DATE_PICKER_TAG,
                    if (presenter.showNavigationArrows) minDate else LocalDate.now(),
                    if (presenter.showNavigationArrows) maxDate else LocalDate.now(),
                    selectedDateRouteParam)
        }
    }

    /**
     * Only the chosen date is forwarded; the presenter decides what to move to.
     */
    override fun onDatePickerDateSelected(tag: String, date: LocalDate) {
        dateNavigationPresenter.onDateSelected(date)
    }

    override fun onDatePickerDateCanceled(tag: String) {
        // do nothing
    }

    override fun hideLeftNavigationArrow() {
        // The arrows are hidden with makeInvisible, unlike the calendar icon, which uses hide.
        binding.dateNavigationLeftArrowImageView.makeInvisible()
    }

    override fun showLeftNavigationArrow() {
        binding.dateNavigationLeftArrowImageView.show()
    }

    override fun hideRightNavigationArrow() {
        binding.dateNavigationRightArrowImageView.makeInvisible()
    }

    override fun showRightNavigationArrow() {
        binding.dateNavigationRightArrowImageView.show()
    }

    /**
     * Both bounds are stored before the presenter is notified, so it sees the new values through
     * minDate and maxDate.
     */
    fun updateMinAndMaxDates(minDate: LocalDate?, maxDate: LocalDate?) {
        this.minDate = minDate
        this.maxDate = maxDate

        dateNavigationPresenter.minAndMaxDatesUpdated()
    }
}

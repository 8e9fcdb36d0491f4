/*
 * Shows the schedule as a vertical list of items plus a horizontal bar of months, with the
 * injected presenter doing the work. The presenter is cast to each listener interface and passed
 * to the adapters and the router, so it handles every click, scroll and navigation event. Data
 * goes the other way through the bind methods into the adapters. The adapters are only created in
 * onViewCreated, so bind calls made before that fail on the uninitialized lateinit fields. Each
 * listener is added in a lifecycle step and removed in the matching one: navigation in onStart and
 * onStop, scroll and event type in view creation and onDestroyView.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentScheduleBinding
import org.valnoria.areabook.view.calendar.CalendarNavigationInfoProvider
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment(), ScheduleView, CalendarNavigationInfoProvider {

    @Inject lateinit var schedulePresenter: SchedulePresenter
    @Inject lateinit var scheduleViewUtil: ScheduleViewUtil
    @Inject lateinit var eventViewUtil: EventViewUtil

    private lateinit var scheduleMonthBarMonthAdapter: ScheduleMonthBarMonthAdapter
    private lateinit var scheduleItemAdapter: ScheduleItemAdapter

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Looked up again on each access, so it is null when the fragment is detached or the host
     * activity is not a CalendarRouter, and the ?. calls that use it then do nothing.
     */
    private val calendarRouter: CalendarRouter?
        get() = activity as? CalendarRouter

    /**
     * Lazy so resources are read only on first use, once the fragment is attached, and then
     * cached.
     */
    private val calendarDateBarScrollOffset: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.calendar_date_bar_scroll_offset)
    }

    override val presenter: SchedulePresenter
        get() = schedulePresenter

    override fun getMinDate(): LocalDate {
        return presenter.minDate
    }

    override fun getMaxDate(): LocalDate {
        return presenter.maxDate
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScheduleBinding
            = FragmentScheduleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each cast throws ClassCastException if the presenter lacks that interface, so the
        // presenter must implement all of them.
        scheduleItemAdapter = ScheduleItemAdapter(
            eventViewUtil,
            scheduleViewUtil,
            presenter as EventClickedListener,
            presenter as ScheduleTaskItemListener,
            presenter as ScheduleGoalPlanItemListener,
            presenter as UnplannedTimeClickedListener,
            presenter as SacramentClickedListener,
            presenter as ScheduleItemDayClickListener,
            presenter as ScheduleMonthItemClickedListener
        )

        scheduleMonthBarMonthAdapter = ScheduleMonthBarMonthAdapter(presenter as ScheduleMonthBarListener)

        binding.scheduleMonthBarMonthsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.scheduleMonthBarMonthsRecyclerView.adapter = scheduleMonthBarMonthAdapter
        binding.scheduleRecyclerView.adapter = scheduleItemAdapter

        // Removed again in onDestroyView, which ties this registration to the view's lifetime.
        calendarRouter?.addEventTypeSelectedListener(presenter as EventTypeDialogListener)

        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Kept in a field so onDestroyView can remove this same instance.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (binding.scheduleRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // A positive dy means the list is moving toward later items.
                    presenter.onViewScrolled(firstVisibleItemPosition, lastVisibleItemPosition, dy > 0)
                }
            }
        }

        binding.scheduleRecyclerView.addOnScrollListener(scrollListener!!)
    }

    override fun onStart() {
        super.onStart()

        // Registered only while the fragment is started, so navigation events stop reaching the
        // presenter after onStop. It is added before onViewStarted, so the presenter is already
        // listening when it starts.
        calendarRouter?.addCalendarNavigationListener(presenter as CalendarNavigationListener)

        presenter.onViewStarted()
    }

    override fun onStop() {
        // Removed before super.onStop, the reverse of the order in onStart.
        calendarRouter?.removeCalendarNavigationListener(presenter as CalendarNavigationListener)

        super.onStop()
    }

    override fun onDestroyView() {
        scrollListener?.let {
            binding.scheduleRecyclerView.removeOnScrollListener(it)
        }

        calendarRouter?.removeEventTypeSelectedListener(presenter as EventTypeDialogListener)

        super.onDestroyView()
    }

    override fun bindScheduleItems(items: List<ScheduleItem>) {
        scheduleItemAdapter.setScheduleItems(items)
    }

    override fun bindMonths(months: List<LocalDate>) {
        scheduleMonthBarMonthAdapter.months = months
    }

    override fun scrollToSelectedMonth(selectedMonthPosition: Int) {
        // For example, selecting position 5 scrolls to position 4 with the offset, so the previous
        // month stays visible. Positions 0 and 1 scroll to the very start, where month 0 is
        // already first.
        if (selectedMonthPosition > 1) {
            // Keep the month before the selected one in view
            (binding.scheduleMonthBarMonthsRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                selectedMonthPosition - 1,
                calendarDateBarScrollOffset
            )
        } else {
            (binding.scheduleMonthBarMonthsRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                0,
                0
            )
        }
    }

    override fun showEventTypeDialog() {
        calendarRouter?.showEventTypeDialog()
    }

    override fun scrollToItem(indexOfItem: Int) {
        // Stops any fling in progress, so it cannot carry the list away from the target after the
        // jump.
        binding.scheduleRecyclerView.stopScroll()
        (binding.scheduleRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            indexOfItem,
            0
        )
    }

    override fun setToolbarTitle(title: String?) {
        // A null title is shown as an empty string.
        calendarRouter?.toolbarTitle = title.orEmpty()
    }

    private fun showScheduleRecyclerView() {
        binding.scheduleRecyclerView.show()
    }

    private fun hideScheduleRecyclerView() {
        binding.scheduleRecyclerView.hide()
    }

    /**
     * The info argument is ignored here and in hideLoadingData.
     */
    override fun showLoadingData(info: Any?) {
        hideScheduleRecyclerView()
        binding.scheduleProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.scheduleProgressBar.hide()
        showScheduleRecyclerView()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // Unlike calendarRouter, this cast is not safe: it throws if there is no activity or the
        // activity is not a CalendarRouter.
        presenter.setRouter(activity as CalendarRouter)
    }

    companion object {
        fun newInstance(): ScheduleFragment = ScheduleFragment()
    }

}

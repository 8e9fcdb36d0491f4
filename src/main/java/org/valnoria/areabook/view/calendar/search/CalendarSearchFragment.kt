/*
 * Shows calendar search results and passes user input to CalendarSearchPresenter. Each text change
 * in the header goes to the presenter, which answers through bindItems and the loading callbacks.
 * The presenter is wired up in onSetViewAndRouterOnPresenter, where the hosting activity is cast
 * to CalendarSearchRouter. The presenter itself is cast to both click-listener interfaces for the
 * adapter. So the host must implement the router, and the presenter must implement both listeners,
 * or a ClassCastException follows. onViewStarted is called on every onStart, not just the first
 * one.
 */
package org.valnoria.areabook.view.calendar.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentCalendarSearchBinding
import org.valnoria.areabook.view.calendar.schedule.ScheduleItem
import org.valnoria.areabook.view.calendar.schedule.ScheduleItemDayClickListener
import org.valnoria.areabook.view.calendar.schedule.ScheduleViewUtil
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class CalendarSearchFragment : Hilt_CalendarSearchFragment(), CalendarSearchView {

    /**
     * This is assigned in onViewCreated, so a non-empty bindItems call before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarSearchItemAdapter: CalendarSearchItemAdapter

    @Inject
    lateinit var calendarSearchPresenter: CalendarSearchPresenter

    @Inject
    lateinit var eventViewUtil: EventViewUtil

    @Inject
    lateinit var scheduleViewUtil: ScheduleViewUtil

    override val presenter: CalendarSearchPresenter get() {
        return calendarSearchPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCalendarSearchBinding {
        return FragmentCalendarSearchBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter serves as both the event-click and the day-click handler, and `as` throws
        // if it does not implement either interface.
        val eventClickedListener = presenter as EventClickedListener
        val scheduleItemDayClickListener = presenter as ScheduleItemDayClickListener
        calendarSearchItemAdapter = CalendarSearchItemAdapter(eventViewUtil, scheduleViewUtil, eventClickedListener, scheduleItemDayClickListener)

        binding.calendarSearchResultsList.adapter = calendarSearchItemAdapter
        binding.calendarSearchHeader.setAfterTextChangedListener { text ->
            presenter.onSearchTextChange(text)
        }

        binding.calendarSearchHeader.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    /**
     * When the list is empty, the adapter is left untouched, so it keeps the previous results
     * while the list is hidden. When the list is not empty, the items are assigned before the list
     * is shown, so it appears already refreshed.
     */
    override fun bindItems(items: List<ScheduleItem>) {
        if (items.isEmpty()) {
            binding.calendarSearchResultsList.hide()
            binding.calendarSearchEmptyTextView.show()
        } else {
            binding.calendarSearchEmptyTextView.hide()
            calendarSearchItemAdapter.items = items
            binding.calendarSearchResultsList.show()
        }
    }

    /**
     * The info argument is ignored, so every loading state drives the same single progress bar.
     */
    override fun showLoadingData(info: Any?) {
        binding.calendarSearchProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.calendarSearchProgressBar.hide()
    }

    /**
     * This throws if the fragment is detached, because activity is null, or if the host is not a
     * CalendarSearchRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        calendarSearchPresenter.let {
            it.setView(this)
            it.setRouter(activity as CalendarSearchRouter)
        }
    }

    companion object {

        fun newInstance(): CalendarSearchFragment {
            return CalendarSearchFragment()
        }
    }

}

/*
 * Shows a pager of yearly sacrament-attendance pages for one person, with a summary text and an
 * add button, and connects them to a presenter. Swiping to a page turns its position into a date.
 * That date goes to both the hosting activity and the presenter. The presenter reloads the counts
 * and calls back into bindSummaryCounts and the FAB methods. The presenter's view and router are
 * lateinit, so onSetViewAndRouterOnPresenter must have run before onStart calls onViewStarted.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Year
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentTeachingRecordSacramentAttendanceBinding
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class PersonSacramentAttendanceFragment :
    Hilt_PersonSacramentAttendanceFragment(), PersonSacramentAttendanceView, ViewPager.OnPageChangeListener {

    @Inject lateinit var personSacramentAttendancePresenter: PersonSacramentAttendancePresenter
    override val presenter get() = personSacramentAttendancePresenter

    companion object {
        fun newInstance() = PersonSacramentAttendanceFragment()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTeachingRecordSacramentAttendanceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sacramentViewPager.adapter = PersonSacramentAttendancePagerAdapter(childFragmentManager)
        // Opens on the newest page: with 100 years this is index 99.
        binding.sacramentViewPager.currentItem = NUMBER_OF_SACRAMENT_YEARS - 1
        // Keeps three pages on each side of the current one alive, so nearby years are not rebuilt
        // while swiping.
        binding.sacramentViewPager.offscreenPageLimit = 3
        // The listener is added after currentItem is set, so the opening selection does not reach
        // onPageSelected or change the presenter's date.
        binding.sacramentViewPager.addOnPageChangeListener(this)

        binding.addSacramentAttendanceFab.setOnClickListener { personSacramentAttendancePresenter.onAddAttendanceClicked() }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        personSacramentAttendancePresenter.setView(this)
        // The hosting activity must implement PersonSacramentAttendanceRouter; otherwise this cast
        // throws.
        personSacramentAttendancePresenter.setRouter(activity as PersonSacramentAttendanceRouter)
    }

    override fun bindSummaryCounts(counts: AttendanceCounts) {
        binding.teachingRecordSacramentAttendanceSummaryTextView.text = R.string.attended_times_year_and_times_total.toResourceString(counts.timesThisYear, counts.timesTotal)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The nullable cast only tolerates a missing activity; a host of another type still throws
        // here.
        val activity: PersonSacramentAttendanceActivity? = activity as PersonSacramentAttendanceActivity?
        if (activity != null) {
            // A position is turned into today minus (99 - position) years: position 97 gives
            // today's date two years back.
            activity.onSelectedDateChanged(LocalDate.now().minusYears(NUMBER_OF_SACRAMENT_YEARS - 1 - position.toLong()))
        }
        personSacramentAttendancePresenter.onDateChanged(LocalDate.now().minusYears(NUMBER_OF_SACRAMENT_YEARS - 1 - position.toLong()))
    }

    fun setSelectedDate(date: LocalDate) {
        // The last page is the current year; each page before it is one year earlier.
        binding.sacramentViewPager.currentItem = NUMBER_OF_SACRAMENT_YEARS - 1 - Year.from(LocalDate.now()).compareTo(Year.from(date))
        personSacramentAttendancePresenter.onDateChanged(date)
    }

    /**
     * Reloads the summary counts after an edit and keeps the selected year.
     */
    fun onAttendanceUpdated() {
        personSacramentAttendancePresenter.onSacramentAttendanceUpdated()
    }

    /**
     * Called from the presenter's handleFab on each start.
     */
    override fun showFab() {
        binding.addSacramentAttendanceFab.show()
    }

    override fun hideFab() {
        binding.addSacramentAttendanceFab.hide()
    }

}

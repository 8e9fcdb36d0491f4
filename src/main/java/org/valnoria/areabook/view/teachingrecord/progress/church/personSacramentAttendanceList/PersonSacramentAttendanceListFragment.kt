package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.Year

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.databinding.FragmentTeachingRecordSacramentAttendanceListBinding
import org.valnoria.areabook.view.teachingrecord.progress.church.AttendanceItemView
import org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceActivity
import org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceRouter
import org.valnoria.areabook.view.util.dimensionAsInt
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.setMargins

@AndroidEntryPoint
class PersonSacramentAttendanceListFragment : Hilt_PersonSacramentAttendanceListFragment<FragmentTeachingRecordSacramentAttendanceListBinding>(),
    PersonSacramentAttendanceListView,
    AttendanceItemView.AttendanceClickedListener {

    @Inject
    lateinit var personSacramentAttendanceListPresenter: PersonSacramentAttendanceListPresenter

    /**
     * Years counted back from the current year: 0 selects this year, 2 the year two before it.
     */
    var yearsPast = 0

    override val presenter get() = personSacramentAttendanceListPresenter

    private var reportable = true

    override fun isReportable(): Boolean {
        return reportable
    }

    override fun setReportable(reportable: Boolean) {
        this.reportable = reportable
        // Expects every child to be a row built by addMonthAttendance, holding only
        // AttendanceItemViews; any other child makes the cast throw.
        binding.teachingRecordSacramentAttendanceLayout.forEachChild { firstLayoutView ->
            (firstLayoutView as LinearLayout).forEachChild { secondLayoutView ->
                (secondLayoutView as AttendanceItemView).setReportable(reportable)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTeachingRecordSacramentAttendanceListBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()

        // Clears rows from an earlier start so the presenter's re-added months do not duplicate
        // them.
        binding.teachingRecordSacramentAttendanceLayout.removeAllViews()

        var yearDate = LocalDate.now()
        yearDate = yearDate.minusYears(yearsPast.toLong())
        // Sets the year before onViewStarted so the presenter starts with the selected year.
        setSelectedDate(yearDate)

        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        personSacramentAttendanceListPresenter.setView(this)
        // The hosting activity must implement PersonSacramentAttendanceRouter, or this cast
        // throws.
        personSacramentAttendanceListPresenter.setRouter(activity as PersonSacramentAttendanceRouter)
    }

    override fun addMonthAttendance(attendances: List<SacramentAttendanceInfo>, viewReportable: Boolean) {
        // A detached fragment has no context, so the month is skipped.
        val context = this.context ?: return

        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            orientation = LinearLayout.HORIZONTAL
            setMargins(0, dimensionAsInt(R.dimen.eight_dp), 0, 0)
        }.let { monthAttendance ->
            attendances.forEach { attendance ->
                val attendanceItemView = AttendanceItemView(context)
                attendanceItemView.setReportable(viewReportable)
                attendanceItemView.bindAttendance(attendance)
                attendanceItemView.attendanceClickedListener = this
                monthAttendance.addView(attendanceItemView)
            }

            binding.teachingRecordSacramentAttendanceLayout.addView(monthAttendance)
        }
    }

    override fun sacramentAttendanceUpdated() {
        (activity as PersonSacramentAttendanceActivity).onAttendanceUpdated()
    }

    override fun clearMonthAttendances() {
        binding.teachingRecordSacramentAttendanceLayout.removeAllViews()
    }

    override fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        personSacramentAttendanceListPresenter.onAttendanceClicked(attendance)
    }

    fun setSelectedDate(date: LocalDate) {
        val year = Year.from(date)
        personSacramentAttendanceListPresenter.setSelectedYear(year)
    }

    companion object {
        /**
         * yearsPast is kept by the state saver, so it survives recreation.
         */
        fun newInstance(yearsPast: Int) =
            PersonSacramentAttendanceListFragment().apply {
                this.yearsPast = yearsPast
            }
    }
}

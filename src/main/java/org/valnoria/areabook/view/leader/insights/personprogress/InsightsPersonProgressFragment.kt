/*
 * Shows one person's progress insights: a progression bar with temple attendance, commitment and
 * principle summaries, sacrament attendance and an optional teaching area, plus a refresh menu
 * item. The fragment stays passive. It forwards lifecycle events, clicks and refresh taps to the
 * injected presenter, and the presenter calls back into the show, hide and bind methods.
 * onSetViewAndRouterOnPresenter gives the presenter this fragment as its view and the host
 * activity as its router. The refresh item exists only after onCreateOptionsMenu, so toggling it
 * before then has no effect.
 */
package org.valnoria.areabook.view.leader.insights.personprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.InsightsPersonProgressSummary
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.FragmentInsightsPersonProgressBinding
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class InsightsPersonProgressFragment : Hilt_InsightsPersonProgressFragment(), InsightsPersonProgressView {

    @Inject lateinit var insightsPersonProgressPresenter: InsightsPersonProgressPresenter
    /**
     * Stays null until the options menu is created. The safe calls in showRefreshButton and
     * hideRefreshButton make them no-ops until then.
     */
    private var refreshMenuItem: MenuItem? = null

    override val presenter get() = insightsPersonProgressPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentInsightsPersonProgressBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The presenter is the listener for both summary views, so icon taps on either one reach
        // it.
        binding.insightsPersonProgressCommitmentSummaryView.makeIconsClickable()
        binding.insightsPersonProgressCommitmentSummaryView.commitmentSummaryViewListener = presenter

        binding.insightsPersonProgressPrincipleSummaryView.makeIconsClickable()
        binding.insightsPersonProgressPrincipleSummaryView.principleSummaryViewListener = presenter

        binding.insightsPersonProgressSacramentAttendanceView.viewAllClickListener = {
            presenter.onSacramentViewAllClicked()
        }
        binding.insightsPersonProgressPersonProgressionBar.setOnClickListener {
            insightsPersonProgressPresenter.onPersonProgressionBarClicked()
        }

        // Runs after every listener is attached, so the presenter starts its work with all click
        // paths already wired to it.
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // The presenter is told before the superclass handles view destruction, the reverse of the
        // order in onViewCreated.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * Only the refresh item is handled here and returns true. Every other item falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_refresh -> {
            insightsPersonProgressPresenter.onRefreshClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
        // Kept so the presenter can later show or hide refresh, for example while a download is
        // running.
        refreshMenuItem = menu.findItem(R.id.menu_item_refresh)
    }

    override fun showNotConnected() { showError(R.string.to_access_record_must_be_connected) }

    override fun showDownloadFailedError() { showError(R.string.some_items_failed_update) }

    override fun showLoadingProgressBar() { binding.insightsPersonProgressLoadingProgressbar.show() }

    override fun hideLoadingProgressBar() { binding.insightsPersonProgressLoadingProgressbar.hide() }

    override fun hideRefreshButton() { refreshMenuItem?.isVisible = false }

    override fun showRefreshButton() { refreshMenuItem?.isVisible = true }

    override fun onSetViewAndRouterOnPresenter() {
        insightsPersonProgressPresenter.setView(this)
        insightsPersonProgressPresenter.setRouter(activity as InsightsPersonProgressRouter)
    }

    override fun bindTitle(personFullName: String) {
        (activity as ChildDrawerActivity<*>).toolbarTitle = personFullName
    }

    override fun bindProsAreaName(prosAreaName: String?) {
        // A missing teaching area hides the whole row instead of showing an empty value.
        if (prosAreaName == null) {
            binding.insightsPersonProgressProsAreaNameLabeledValueItemView.hide()
        } else {
            binding.insightsPersonProgressProsAreaNameLabeledValueItemView.setLabel(R.string.teaching_area)
            binding.insightsPersonProgressProsAreaNameLabeledValueItemView.setValue(prosAreaName)
            binding.insightsPersonProgressProsAreaNameLabeledValueItemView.show()
        }
    }

    override fun bindInsightsPersonProgress(insightsPersonProgressSummary: InsightsPersonProgressSummary, personStatus: PersonStatus) {
        // Membership is worked out from the same status passed in with the summary.
        binding.insightsPersonProgressPersonProgressionBar.setProgressPercent(insightsPersonProgressSummary.progressPercent, personStatus, personStatus.isMember())
        binding.insightsPersonProgressPersonProgressionBar.toggleTempleAttendance(insightsPersonProgressSummary.isTempleAttending)

        // The !! throws NullPointerException if the presenter binds a summary without commitment
        // or principle data.
        binding.insightsPersonProgressCommitmentSummaryView.bind(insightsPersonProgressSummary.commitmentsSummary!!)
        binding.insightsPersonProgressPrincipleSummaryView.bind(insightsPersonProgressSummary.principlesSummary!!)

        binding.insightsPersonProgressSacramentAttendanceView.recentAttendance = insightsPersonProgressSummary.sacramentAttendance
        // Attendance can only be viewed on this screen, not edited.
        binding.insightsPersonProgressSacramentAttendanceView.isEditAllowed = false
        // With attendances of 1 the singular string is used. A count of 0 or 3 goes into the
        // formatted attended_times string instead.
        val attendancesText = if (insightsPersonProgressSummary.attendances != 1) R.string.attended_times.toResourceString(insightsPersonProgressSummary.attendances) else R.string.attended_one_time.toResourceString()
        binding.insightsPersonProgressSacramentAttendanceView.totalAttendances = attendancesText
    }

    companion object {
        fun newInstance() = InsightsPersonProgressFragment()
    }

}

/*
 * Shows a list of people with unit requests in one of two modes, rejected or not yet sent, and
 * passes the work to UnitRequestListPresenter. The fragment builds the RecyclerView adapter, sends
 * onStart and onResume on to the presenter, and carries out the view calls, which switch between
 * the list and the empty state. rejectedMode is set in newInstance and kept across recreation
 * through @State, and the presenter reads it through UnitRequestListView. The host activity must
 * implement UnitRequestListRouter.
 */
package org.valnoria.areabook.view.unitrequests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentRequestUnitListBinding
import org.valnoria.areabook.view.BaseFragment
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class UnitRequestListFragment : Hilt_UnitRequestListFragment(),
    UnitRequestListView {

    /**
     * Written to and read back from the saved Bundle by the state saver; the presenter reads it on
     * every refresh to choose which list to load.
     */
    @State
    override var rejectedMode: Boolean = false

    @Inject
    lateinit var unitRequestListPresenter: UnitRequestListPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    /**
     * Created only in onViewCreated when context is non-null; bindPeople with a non-empty list
     * writes to it, so that call needs onViewCreated to have run first.
     */
    lateinit var adapter: UnitRequestsAdapter

    override val presenter: UnitRequestListPresenter
        get() = unitRequestListPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRequestUnitListBinding =
        FragmentRequestUnitListBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            adapter = UnitRequestsAdapter(presenter, personViewUtil)
            binding.unitRequestListRecyclerView.adapter = adapter
            binding.unitRequestListRecyclerView.addItemDecoration(SpacerItemDecoration(context))
            binding.unitRequestListTrainingBanner.setOnClickListener { unitRequestListPresenter.onBaptismFormTrainingClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the training progress each time the fragment resumes, while onStart, which runs
        // just before, reloads the people list.
        unitRequestListPresenter.onViewResumed()
    }

    override fun onStart() {
        super.onStart()
        unitRequestListPresenter.onViewStarted()
    }

    override fun showInfoText(infoText: String) {
        binding.unitRequestInfoHeader.text = infoText
        binding.unitRequestInfoHeader.show()
    }

    override fun hideTrainingBanner() {
        binding.unitRequestListTrainingBanner.hide()
    }

    override fun showTrainingBanner() {
        binding.unitRequestListTrainingBanner.show()
    }

    override fun bindBaptismFormTrainingCompletedProgress(
        trained: Long,
        total: Long,
    ) {
        // With trained 3 and total 5, the number_complete string is filled with 3 and 5 as its
        // format arguments.
        binding.unitRequestListTrainingBanner.setSubtitle(R.string.number_complete.toResourceString(trained, total))
    }

    override fun hideInfoText() {
        binding.unitRequestInfoHeader.hide()
    }

    override fun setEmptyStateText(title: String) {
        binding.unitRequestListEmptyState.title = title
    }

    override fun bindPeople(unitRequests: List<ListPerson>) {
        // An empty list only swaps the recycler for the empty state and leaves the adapter's
        // previous persons in place; a non-empty list replaces them.
        if (unitRequests.isEmpty()) {
            binding.unitRequestListRecyclerView.hide()
            binding.unitRequestListEmptyState.show()
        } else {
            adapter.persons = unitRequests

            binding.unitRequestListRecyclerView.show()
            binding.unitRequestListEmptyState.hide()
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        unitRequestListPresenter.setView(this)
        // The cast throws ClassCastException if the host activity does not implement
        // UnitRequestListRouter.
        unitRequestListPresenter.setRouter(activity as UnitRequestListRouter)
    }

    companion object {
        fun newInstance(rejectedMode: Boolean): UnitRequestListFragment {
            val rejectedUnitRequestsListFragment = UnitRequestListFragment()
            rejectedUnitRequestsListFragment.rejectedMode = rejectedMode
            return rejectedUnitRequestsListFragment
        }
    }
}

/*
 * Hosts the leader missionaries list and wires it to an injected presenter. Once the view exists,
 * it builds the adapter with the presenter as the area selection listener, and it forwards search
 * header clicks and text changes to the presenter. The presenter then drives the screen back
 * through bindAreas and scrollToTop, and each onStart calls the presenter's onViewStarted.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.databinding.FragmentLeaderMissionariesBinding
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class LeaderMissionariesFragment: Hilt_LeaderMissionariesFragment(), LeaderMissionariesView {

    companion object {
        fun newInstance(): LeaderMissionariesFragment {
            return LeaderMissionariesFragment()
        }
    }

    private lateinit var leaderMissionariesAdapter: LeaderMissionariesAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeaderMissionariesBinding {
        return FragmentLeaderMissionariesBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var leaderMissionariesPresenter: LeaderMissionariesPresenter

    override val presenter: LeaderMissionariesPresenter
        get() = leaderMissionariesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the presenter also implements ProsAreaSelectedListener.
        leaderMissionariesAdapter = LeaderMissionariesAdapter(presenter as ProsAreaSelectedListener)

        binding.leaderMissionariesRecyclerView.run {
            adapter = leaderMissionariesAdapter
        }

        binding.leaderMissionariesRecyclerView.requestFocus()

        binding.leaderMissionariesSearchHeader.run {
            setOnClickListener {
                presenter.onSearchHeaderClicked()
            }

            setAfterTextChangedListener {
                presenter.onSearchChanged(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun bindAreas(areas: List<ProsAreaInfo>, hideHeaders: Boolean, groupByDistrict: Boolean) {
        // An empty list only swaps in the no-matches view, and the adapter keeps its old rows
        // hidden behind it.
        if (areas.isEmpty()) {
            binding.leaderMissionariesRecyclerView.hide()
            binding.leaderMissionariesNoMatchesScrollView.show()
        } else {
            // Both flags must be set before updateAreas, which reads them to build headers and to
            // sort.
            leaderMissionariesAdapter.hideHeaders = hideHeaders
            leaderMissionariesAdapter.groupByDistrict = groupByDistrict
            leaderMissionariesAdapter.updateAreas(areas)
            binding.leaderMissionariesNoMatchesScrollView.hide()
            binding.leaderMissionariesRecyclerView.show()
        }
    }

    /**
     * Position 0 is the first area in sorted order.
     */
    override fun scrollToTop() {
        binding.leaderMissionariesRecyclerView.scrollToPosition(0)
    }

    /**
     * Passes the zone and district chosen on the filter screen straight to the presenter.
     */
    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?) {
        presenter.handleMissionariesFilterResult(selectedZone, selectedDistrict)
    }

    /**
     * The hosting activity must implement LeaderMissionariesRouter, or the cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        leaderMissionariesPresenter.setView(this)
        leaderMissionariesPresenter.setRouter(activity as LeaderMissionariesRouter)
    }

}

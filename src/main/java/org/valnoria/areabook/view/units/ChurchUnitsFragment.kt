/*
 * Shows the list of church units and passes the user's choice to a presenter. In
 * onSetViewAndRouterOnPresenter, the injected ChurchUnitsPresenter gets this fragment as its view
 * and the host activity as router. In onStart it is told the view started, and it then drives
 * bindChurchUnits, showEmpty and the loading methods. A row click goes from the adapter straight
 * to presenter.onChurchUnitClicked.
 */
package org.valnoria.areabook.view.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentChurchUnitsBinding
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class ChurchUnitsFragment : Hilt_ChurchUnitsFragment(), ChurchUnitsView {

    @Inject
    lateinit var unitsPresenter: ChurchUnitsPresenter
    /**
     * The adapter is built with the fragment, before injection. The lambda reads unitsPresenter
     * only when a row is clicked, after Hilt has set it.
     */
    private val churchUnitsAdapter: ChurchUnitsAdapter = ChurchUnitsAdapter(onChurchUnitClick = { unitData ->
        unitsPresenter.onChurchUnitClicked(unitData)
    })

    override val presenter: ChurchUnitsPresenter get() = unitsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChurchUnitsBinding {
        return FragmentChurchUnitsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is wired only while a context is present, since the item decoration needs one.
        context?.let {
            binding.churchUnitsRecyclerView.adapter = churchUnitsAdapter
            binding.churchUnitsRecyclerView.addItemDecoration(SpacerItemDecoration(it))
        }
    }

    override fun onStart() {
        super.onStart()
        unitsPresenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        unitsPresenter.setView(this)
        // The cast throws if the host activity does not implement ChurchUnitsRouter, as
        // ChurchUnitsActivity does.
        unitsPresenter.churchUnitsRouter = (activity as ChurchUnitsRouter)
    }

    override fun bindChurchUnits(churchUnits: List<ChurchUnitItemData>) {
        churchUnitsAdapter.churchUnits = churchUnits
    }

    override fun showEmpty() {
        binding.churchUnitsNoUnitsTextView.show()
    }

    /**
     * The info argument is ignored here, and so is the one in hideLoadingData; only the progress
     * bar's visibility changes.
     */
    override fun showLoadingData(info: Any?) {
        binding.churchUnitsLoadingProgressbar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.churchUnitsLoadingProgressbar.hide()
    }

    companion object {
        fun newInstance(): ChurchUnitsFragment {
            return ChurchUnitsFragment()
        }
    }
}

/*
 * Shows a list of people in a RecyclerView, run by an injected presenter that this fragment
 * registers itself with as the view, with its host activity as the router. Once the view exists,
 * it builds the adapter, passing the presenter in three listener roles. It notifies the presenter
 * on start. The NurtureListView callbacks below then update the list, the empty state and the
 * progress bar.
 */
package org.valnoria.areabook.view.nurture.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentNurtureListBinding
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemActionClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showIfTrueElseHide

@AndroidEntryPoint
class NurtureListFragment: Hilt_NurtureListFragment(), NurtureListView {

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    lateinit var adapter: NurtureListAdapter

    @Inject
    lateinit var nurtureListPresenter: NurtureListPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNurtureListBinding {
        return FragmentNurtureListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast assumes the presenter implements that listener interface, and a
        // ClassCastException is thrown otherwise; bindPersons relies on this adapter having been
        // assigned here first.
        adapter = NurtureListAdapter(presenter as PersonClickListener, presenter as PersonItemActionClickListener, personViewUtil, presenter as SmartSortFactorLoader)

        binding.nurtureListRecyclerView.adapter = adapter

        binding.nurtureListTrainingBanner.setOnClickListener {
            presenter.onTrainingBannerClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The host activity must implement NurtureListRouter, or this cast throws.
        presenter.setRouter(activity as NurtureListRouter)
    }

    override fun bindPersons(persons: List<ListPerson>, filterSettings: FilterSettings) {
        // The empty state shows only when the list has zero persons and hides for any non-empty
        // list.
        binding.nurtureListEmptyState.showIfTrueElseHide { persons.isEmpty() }
        adapter.filterSettings = filterSettings
        adapter.persons = persons
    }

    /**
     * The info argument is ignored, so every loading call toggles the same progress bar.
     */
    override fun showLoadingData(info: Any?) {
        binding.nurtureListLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.nurtureListLoadingProgressBar.hide()
    }

    /**
     * Returns the field Hilt injects, so it must not be read before injection has happened.
     */
    override val presenter: NurtureListPresenter get() {
        return nurtureListPresenter
    }

    companion object {
        fun newInstance(): NurtureListFragment {
            return NurtureListFragment()
        }
    }

}

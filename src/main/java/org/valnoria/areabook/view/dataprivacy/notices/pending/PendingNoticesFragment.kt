/*
 * Shows the pending-notices screen and implements PendingNoticesView by showing or hiding the
 * layout's empty state, list, progress bar and message. Hilt injects the presenter and
 * PersonViewUtil. onViewCreated wires up a PendingNoticesAdapter whose click listener is the
 * presenter, and onStart asks the presenter to load. The presenter then calls back into this
 * fragment's show, hide and bind methods. The presenter gets this fragment as its view and the
 * host activity as its router.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentPendingNoticesBinding
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PendingNoticesFragment : Hilt_PendingNoticesFragment(), PendingNoticesView {

    companion object {
        fun newInstance(): PendingNoticesFragment {
            return PendingNoticesFragment()
        }
    }

    private lateinit var pendingNoticesAdapter: PendingNoticesAdapter

    @Inject
    lateinit var pendingNoticesPresenter: PendingNoticesPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    override val presenter: PendingNoticesPresenter
        get() = pendingNoticesPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPendingNoticesBinding {
        return FragmentPendingNoticesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here because the binding and injected fields are ready once the
        // view exists. bindPendingNoticesPersons depends on this having run, since the adapter
        // field is lateinit.
        pendingNoticesAdapter = PendingNoticesAdapter(personViewUtil, pendingNoticesPresenter)
        binding.pendingNoticesRecyclerView.adapter = pendingNoticesAdapter
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen loads the list again.
        presenter.onViewStarted()
    }

    override fun bindPendingNoticesPersons(persons: List<ListPerson>) {
        pendingNoticesAdapter.persons = persons
    }

    override fun showPendingNoticesEmptyState() {
        binding.pendingNoticesEmptyState.show()
    }

    override fun hidePendingNoticesEmptyState() {
        binding.pendingNoticesEmptyState.hide()
    }

    override fun showPendingNoticesRecyclerView() {
        binding.pendingNoticesRecyclerView.show()
    }

    override fun hidePendingNoticesRecyclerView() {
        binding.pendingNoticesRecyclerView.hide()
    }

    /**
     * info is ignored; only the progress bar is shown.
     */
    override fun showLoadingData(info: Any?) {
        binding.pendingNoticesLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.pendingNoticesLoadingProgressBar.hide()
    }

    override fun showMessage() {
        binding.pendingNoticesMessage.show()
    }

    override fun hideMessage() {
        binding.pendingNoticesMessage.hide()
    }

    /**
     * The presenter keeps its view and router in lateinit fields, so this must run before
     * onViewStarted or any person tap.
     */
    override fun onSetViewAndRouterOnPresenter() {
        pendingNoticesPresenter.setView(this)
        // The host activity must implement PendingNoticesRouter, or this cast throws
        // ClassCastException.
        pendingNoticesPresenter.setRouter(activity as PendingNoticesRouter)
    }
}

/*
 * Shows the unreported contacts as a list of day headers and events, or an empty state when there
 * are none. Hilt injects the presenter and EventViewUtil. onViewCreated builds the adapter with
 * the presenter as its click listener, and onStart asks the presenter to load. The presenter then
 * calls back into showEmptyList or bindUnreportedContacts, which switch between the empty state
 * and the list. onSetViewAndRouterOnPresenter passes this fragment as the view and the hosting
 * activity as the router, so that activity must implement UnreportedContactsRouter.
 */
package org.valnoria.areabook.view.unreported.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentUnreportedContactsBinding
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.unreported.lessons.UnreportedEventItem
import org.valnoria.areabook.view.unreported.lessons.UnreportedEventItemAdapter
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class UnreportedContactsFragment: Hilt_UnreportedContactsFragment(), UnreportedContactsView {

    companion object {
        fun newInstance() = UnreportedContactsFragment()
    }

    @Inject
    lateinit var unreportedContactsPresenter: UnreportedContactsPresenter

    @Inject
    lateinit var eventViewUtil: EventViewUtil

    private lateinit var unreportedEventItemAdapter: UnreportedEventItemAdapter

    /**
     * Exposes the injected presenter to the base class through its presenter property.
     */
    override val presenter get() = unreportedContactsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnreportedContactsBinding {
        return FragmentUnreportedContactsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because UnreportedContactsPresenter implements EventClickedListener, so
        // taps on list items go straight to the presenter.
        val eventClickedListener = unreportedContactsPresenter as EventClickedListener
        unreportedEventItemAdapter = UnreportedEventItemAdapter(eventViewUtil, eventClickedListener)
        binding.unreportedContactsRecyclerView.adapter = unreportedEventItemAdapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the list.
        presenter.onViewStarted()
    }

    override fun showEmptyList() {
        binding.unreportedContactsEmptyState.show()
        binding.unreportedContactsRecyclerView.hide()
    }

    override fun bindUnreportedContacts(unreportedContacts: List<UnreportedEventItem>) {
        binding.unreportedContactsEmptyState.hide()
        binding.unreportedContactsRecyclerView.show()
        // The adapter is created in onViewCreated, which runs before onStart triggers the load, so
        // it is set by the time data arrives.
        unreportedEventItemAdapter.setEventItems(unreportedContacts)
    }

    override fun onSetViewAndRouterOnPresenter() {
        unreportedContactsPresenter.setView(this)
        unreportedContactsPresenter.setRouter(activity as UnreportedContactsRouter)
    }
}

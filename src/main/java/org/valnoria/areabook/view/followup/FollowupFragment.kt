/*
 * Shows the list of uncontacted follow-up persons, driven by the injected FollowupPresenter
 * through the FollowupView methods. The presenter receives this fragment as its view and the
 * hosting activity as its router in onSetViewAndRouterOnPresenter, so the host must implement
 * FollowupRouter. Each onResume asks the presenter to reload, and the presenter then pushes
 * persons into the adapter and toggles the empty state, list and progress bar.
 */
package org.valnoria.areabook.view.followup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentUncontactedFollowupBinding
import org.valnoria.areabook.view.people.ListPersonClickedListener
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import javax.inject.Inject

@AndroidEntryPoint
class FollowupFragment : Hilt_FollowupFragment(), FollowupView {

    @Inject
    lateinit var followupPresenter: FollowupPresenter

    private lateinit var uncontactedFollowupAdapter: UncontactedFollowupAdapter

    override val presenter: FollowupPresenter
        get() = followupPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentUncontactedFollowupBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.also {
            // The presenter is cast to both listener interfaces, so it must implement them or this
            // throws ClassCastException. The adapter is created only when a context is present.
            uncontactedFollowupAdapter = UncontactedFollowupAdapter(followupPresenter as ListPersonClickedListener, followupPresenter as OnFollowupEditListener)
            binding.uncontactedFollowupRecyclerView.adapter = uncontactedFollowupAdapter
            binding.uncontactedFollowupRecyclerView.addItemDecoration(SpacerItemDecoration(it))
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed after returning from a teaching record or
        // drop screen.
        presenter.onViewResumed()
    }

    override fun bindUncontactedFollowupPersons(persons: List<ListPerson>) {
        // Needs onViewCreated to have initialized the adapter, since the adapter is a lateinit
        // property.
        uncontactedFollowupAdapter.persons = persons
    }

    override fun showUncontactedFollowupsEmptyState() {
        binding.uncontactedFollowupEmptyState.show()
    }

    override fun hideUncontactedFollowupsEmptyState() {
        binding.uncontactedFollowupEmptyState.hide()
    }

    override fun showUncontactedFollowupRecyclerView() {
        binding.uncontactedFollowupRecyclerView.show()
    }

    override fun hideUncontactedFollowupRecyclerView() {
        binding.uncontactedFollowupRecyclerView.hide()
    }

    /**
     * The info argument is ignored, and the progress bar is only shown or hidden.
     */
    override fun showLoadingData(info: Any?) {
        binding.uncontactedFollowupLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.uncontactedFollowupLoadingProgressBar.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // Throws ClassCastException if the host activity does not implement FollowupRouter.
        presenter.setRouter(activity as FollowupRouter)
    }

    companion object {

        fun newInstance() = FollowupFragment()
    }
}

/*
 * Screen that lists people with unreported commitments, switching between that list and an empty
 * state. Hilt injects the presenter. onViewCreated builds the adapter, whose person and commitment
 * clicks call straight into presenter methods. Each onStart asks the presenter to refresh. The
 * presenter then pushes data through bindPersonsWithUnreportedCommitments and toggles visibility
 * through the show and hide methods.
 */
package org.valnoria.areabook.view.unreported.commitments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.databinding.FragmentUnreportedCommitmentsBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class UnreportedCommitmentsFragment : Hilt_UnreportedCommitmentsFragment(), UnreportedCommitmentsView {

    companion object {
        fun newInstance(): UnreportedCommitmentsFragment {
            return UnreportedCommitmentsFragment()
        }
    }

    @Inject
    lateinit var unreportedCommitmentsPresenter: UnreportedCommitmentsPresenter

    /**
     * Set in onViewCreated. A call to bindPersonsWithUnreportedCommitments before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commitmentsAdapter: UnreportedCommitmentsAdapter
    /**
     * Exposes the injected presenter to the base class under the property it expects.
     */
    override val presenter: UnreportedCommitmentsPresenter get() = unreportedCommitmentsPresenter
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentUnreportedCommitmentsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commitmentsAdapter = UnreportedCommitmentsAdapter(unreportedCommitmentsPresenter::onPersonClicked, unreportedCommitmentsPresenter::onCommitmentClicked)
        binding.unreportedCommitmentsRecyclerView.adapter = commitmentsAdapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen, so the list is reloaded
        // each time the fragment becomes visible. The lifecycle puts onStart after onViewCreated,
        // so the adapter already exists when the presenter responds.
        presenter.onViewStarted()
    }

    override fun bindPersonsWithUnreportedCommitments(personsWithUnreportedCommitments: List<PersonWithUnreportedCommitments>) {
        commitmentsAdapter.setPersonsWithUnreportedCommitments(personsWithUnreportedCommitments)
    }

    override fun onSetViewAndRouterOnPresenter() {
        unreportedCommitmentsPresenter.setView(this)
        // The host activity must implement UnreportedCommitmentsRouter; otherwise this cast throws
        // at runtime.
        unreportedCommitmentsPresenter.setRouter(activity as UnreportedCommitmentsRouter)
    }

    override fun showNoUnreportedCommitments() {
        binding.unreportedLessonsEmptyState.show()
    }

    override fun hideNoUnreportedCommitments() {
        binding.unreportedLessonsEmptyState.hide()
    }

    override fun showUnreportedCommitments() {
        binding.unreportedCommitmentsRecyclerView.show()
    }

    override fun hideUnreportedCommitments() {
        binding.unreportedCommitmentsRecyclerView.hide()
    }
}

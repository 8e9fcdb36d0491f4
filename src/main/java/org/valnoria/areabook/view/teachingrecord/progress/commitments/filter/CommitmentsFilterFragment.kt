/*
 * Renders four checkbox filters and a reset button, passing each change straight to
 * CommitmentsFilterPresenter and redrawing whatever state the presenter pushes back. Hilt injects
 * the presenter, and onSetViewAndRouterOnPresenter wires this fragment as its view and the host
 * activity as its router. Listeners are attached in onViewCreated, while stored state is bound in
 * onStart, so the boxes are refreshed each time the screen becomes visible.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentCommitmentsFilterBinding
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class CommitmentsFilterFragment: Hilt_CommitmentsFilterFragment(), CommitmentsFilterView {

    @Inject
    lateinit var commitmentsFilterPresenter: CommitmentsFilterPresenter

    override val presenter: CommitmentsFilterPresenter
        get() = commitmentsFilterPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommitmentsFilterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each checkbox callback passes its new checked value to the presenter, which saves it and
        // re-evaluates whether the reset button shows.
        binding.commitmentsFilterNotInvitedCheckbox.setGvsgCompoundButtonItemSelectedListener(commitmentsFilterPresenter::onNotInvitedCheckboxClicked)
        binding.commitmentsFilterNotKeepingCheckbox.setGvsgCompoundButtonItemSelectedListener(commitmentsFilterPresenter::onNotKeepingCheckboxClicked)
        binding.commitmentsFilterInvitedCheckbox.setGvsgCompoundButtonItemSelectedListener(commitmentsFilterPresenter::onInvitedCheckboxClicked)
        binding.commitmentsFilterKeepingCheckbox.setGvsgCompoundButtonItemSelectedListener(commitmentsFilterPresenter::onKeepingCheckboxClicked)
        binding.commitmentsFilterResetFiltersButton.setOnClickListener { commitmentsFilterPresenter.onResetFiltersButtonClicked() }
    }

    override fun onStart() {
        super.onStart()

        // Relies on onSetViewAndRouterOnPresenter having already run, since the presenter's view
        // field is lateinit and reading it unset throws.
        presenter.onViewStarted()
    }

    override fun bindCheckedStates(
        notInvitedChecked: Boolean,
        notKeepingChecked: Boolean,
        invitedChecked: Boolean,
        keepingChecked: Boolean
    ) {
        binding.commitmentsFilterNotInvitedCheckbox.setChecked(notInvitedChecked)
        binding.commitmentsFilterNotKeepingCheckbox.setChecked(notKeepingChecked)
        binding.commitmentsFilterInvitedCheckbox.setChecked(invitedChecked)
        binding.commitmentsFilterKeepingCheckbox.setChecked(keepingChecked)
    }

    override fun hideResetFiltersButton() {
        binding.commitmentsFilterResetFiltersButton.hide()
    }

    override fun showResetFiltersButton() {
        binding.commitmentsFilterResetFiltersButton.show()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * CommitmentsFilterRouter; CommitmentsFilterActivity does.
     */
    override fun onSetViewAndRouterOnPresenter() {
        commitmentsFilterPresenter.setView(this)
        commitmentsFilterPresenter.setRouter(activity as CommitmentsFilterRouter)
    }

    companion object {
        fun newInstance() = CommitmentsFilterFragment()
    }
}

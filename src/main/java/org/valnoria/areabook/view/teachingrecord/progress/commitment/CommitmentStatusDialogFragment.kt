/*
 * Shows a dialog listing the commitment statuses the user may pick and reports the chosen one back
 * to a listener. newInstance fills three fields, and onViewCreated asks the presenter which
 * statuses to offer and hands that list, the current status and the no-invite flag to
 * CommitmentStatusAdapter, with this fragment as the click listener. A tapped row calls
 * onCommitmentStatusChanged, which forwards the status to commitmentStatusChangedListener and then
 * closes the dialog. The three fields are written to and read from a Bundle by
 * `CommitmentStatusDialogFragment$$StateSaver`; the listener is not among them.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.databinding.FragmentCommitmentStatusDialogBinding

@AndroidEntryPoint
class CommitmentStatusDialogFragment : Hilt_CommitmentStatusDialogFragment<FragmentCommitmentStatusDialogBinding>(), CommitmentStatusDialogView, CommitmentStatusChangedListener {

    @Inject override lateinit var presenter: CommitmentStatusDialogPresenter

    var commitmentStatus: CommitmentStatus = CommitmentStatus.NOT_INVITED
    var commitmentFollowupAllowed: Boolean = false
    var commitmentIsNoInvite: Boolean = false
    /**
     * Not saved with the other fields; while it is null, picking a status only closes the dialog.
     */
    var commitmentStatusChangedListener: CommitmentStatusChangedListener? = null

    companion object {
        /**
         * Values are set straight on the properties rather than in fragment arguments, so they
         * outlive recreation only through the state saver.
         */
        fun newInstance(commitmentStatus: CommitmentStatus, commitmentFollowupAllowed: Boolean, commitmentIsNoInvite: Boolean): CommitmentStatusDialogFragment {
            val fragment = CommitmentStatusDialogFragment()
            fragment.commitmentStatus = commitmentStatus
            fragment.commitmentFollowupAllowed = commitmentFollowupAllowed
            fragment.commitmentIsNoInvite = commitmentIsNoInvite
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommitmentStatusDialogBinding {
        return FragmentCommitmentStatusDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.commitmentStatusDialogCancelTextView.setOnClickListener { dismiss() }

        presenter.setView(this)

        val commitmentStatuses = presenter.getCommitmentStatuses(commitmentFollowupAllowed, commitmentIsNoInvite)
        // Passing this as the listener routes every row click back to onCommitmentStatusChanged
        // below.
        val commitmentStatusAdapter = CommitmentStatusAdapter(this, commitmentStatus, commitmentIsNoInvite, commitmentStatuses)
        binding.commitmentStatusRecyclerView.adapter = commitmentStatusAdapter
    }

    override fun onStart() {
        super.onStart()

        startWithAlmostFullScreen()
    }

    /**
     * The status is forwarded before dismiss, so the host receives the pick while the dialog is
     * still attached.
     */
    override fun onCommitmentStatusChanged(status: CommitmentStatus) {
        commitmentStatusChangedListener?.onCommitmentStatusChanged(status)

        dismiss()
    }
}

/*
 * Chooses which commitment statuses the status dialog offers, based on whether follow-up is
 * allowed and whether the commitment is a no-invite one.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import javax.inject.Inject

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.INVITED
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.KEEPING
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.NOT_INVITED
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus.NOT_KEEPING
import org.valnoria.areabook.view.basedialog.BaseDialogPresenter

class CommitmentStatusDialogPresenter @Inject constructor(
) : BaseDialogPresenter<CommitmentStatusDialogView>() {

    private var commitmentStatusDialogView: CommitmentStatusDialogView? = null

    override fun setView(view: CommitmentStatusDialogView) {
        commitmentStatusDialogView = view
    }

    /**
     * The no-invite flag wins over follow-up: (true, true) and (false, true) both give NOT_INVITED
     * and KEEPING; (true, false) gives all four; (false, false) gives only NOT_INVITED and
     * INVITED.
     */
    fun getCommitmentStatuses(commitmentFollowupAllowed: Boolean, commitmentIsNoInvite: Boolean): List<CommitmentStatus> {
        return if (commitmentIsNoInvite) {
            listOf(NOT_INVITED, KEEPING)
        } else {
            if (commitmentFollowupAllowed){
                listOf(NOT_INVITED, INVITED, KEEPING, NOT_KEEPING)
            } else {
                listOf(NOT_INVITED, INVITED)
            }
        }
    }

}

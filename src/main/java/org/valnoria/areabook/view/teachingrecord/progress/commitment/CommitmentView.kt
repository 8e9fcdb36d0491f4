/*
 * Calls the commitment screen offers its presenter: binding the name, status and dates, showing or
 * hiding the date and name fields, reading the entered values, and opening the status dialog with
 * the same three inputs the dialog's newInstance takes.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import java.time.LocalDate

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.view.edit.EditView

interface CommitmentView: EditView {
    fun bindCommitmentName(name: String?)
    fun bindCommitmentStatus(commitmentStatus: CommitmentStatus, noInviteCommitment: Boolean)
    fun showCommitmentStatusDialog(commitmentStatus: CommitmentStatus, commitmentFollowupAllowed: Boolean, commitmentIsNoInvite: Boolean)
    fun bindInvitedDate(date: LocalDate?)
    fun showInvitedDate()
    fun hideInvitedDate()
    fun bindKeepingDate(date: LocalDate?)
    fun showKeepingDate()
    fun hideKeepingDate()
    fun bindCustomCommitmentName(name: String?)
    fun showCustomCommitmentName()
    fun showContainerLayout()
    /**
     * These getters return non-null dates, while bindInvitedDate and bindKeepingDate accept null.
     */
    fun getInvitedDate(): LocalDate
    fun getKeepingDate(): LocalDate
    fun setKeepingDateLabel(label: String)
    fun getCustomCommitmentName(): String
    fun showSensitiveCommitmentsInfoHeader()
    fun showStoppedTeachingInfoHeader()
}

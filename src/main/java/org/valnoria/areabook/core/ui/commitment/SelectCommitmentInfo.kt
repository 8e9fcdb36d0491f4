/*
 * Defines a serializable, selectable copy of a commitment and converts between it and
 * CommitmentInfo. Selection screens work with SelectCommitmentInfo, whose id and name satisfy
 * SelectViewItem. Display helpers that expect a CommitmentInfo get one rebuilt by
 * toCommitmentInfo.
 */
package org.valnoria.areabook.core.ui.commitment

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.ui.selectidname.SelectViewItem
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

data class SelectCommitmentInfo(
    override val id: String,
    override val name: String,
    val status: CommitmentStatus,
    val invitedDate: Long? = null,
    val kept: Boolean = false,
    val keptDate: Long? = null,
    val finishedDate: Long? = null,
    val plannedDate: Long? = null,
    val isInviteCommitment: Boolean = false,
) : Serializable, SelectViewItem

/**
 * Copies the fields one to one. The non-null assertions mean a CommitmentInfo with a null
 * teachingItemId or name throws NullPointerException here.
 */
fun CommitmentInfo.toSelectCommitmentInfo(): SelectCommitmentInfo {
    return SelectCommitmentInfo(
        id = this.teachingItemId!!,
        name = this.name!!,
        status = this.status,
        invitedDate = this.invitedDate,
        kept = this.kept,
        keptDate = this.keptDate,
        finishedDate = this.finishedDate,
        plannedDate = this.plannedDate,
        isInviteCommitment = this.isInviteCommitment
    )
}

/**
 * Puts id back into teachingItemId and copies the date, kept and invite fields onto a new
 * CommitmentInfo.
 */
fun SelectCommitmentInfo.toCommitmentInfo(): CommitmentInfo {
    return CommitmentInfo().apply {
        teachingItemId = this@toCommitmentInfo.id
        name = this@toCommitmentInfo.name
        invitedDate = this@toCommitmentInfo.invitedDate
        kept = this@toCommitmentInfo.kept
        keptDate = this@toCommitmentInfo.keptDate
        finishedDate = this@toCommitmentInfo.finishedDate
        plannedDate = this@toCommitmentInfo.plannedDate
        isInviteCommitment = this@toCommitmentInfo.isInviteCommitment
    }
}

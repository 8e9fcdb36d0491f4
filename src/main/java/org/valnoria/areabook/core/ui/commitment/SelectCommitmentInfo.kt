package org.valnoria.areabook.core.ui.commitment

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.ui.selectidname.SelectViewItem

/**
 * Implements Serializable, so every field type, including CommitmentStatus, must stay serializable
 * or serializing an instance will fail.
 */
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

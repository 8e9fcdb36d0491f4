/*
 * Fills a list with one row for each commitment status it is given, building each row from a
 * GVSGItemView and passing it the change listener for taps. A row is marked selected when its
 * status equals selectedCommitmentStatus, so with statuses [A, B, C] and B selected, only position
 * 1 is bound as selected. If the selected status is not in the list, no row is marked.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.view.custom.component.GVSGItemView

class CommitmentStatusAdapter(
    private val commitmentStatusChangedListener: CommitmentStatusChangedListener,
    private val selectedCommitmentStatus: CommitmentStatus,
    private val isNoInviteCommitment: Boolean,
    private val commitmentStatuses: List<CommitmentStatus>
) : RecyclerView.Adapter<CommitmentStatusItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommitmentStatusItemViewHolder {
        val itemView = GVSGItemView.createAndInitItemView(parent.context)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CommitmentStatusItemViewHolder(itemView, commitmentStatusChangedListener)
    }

    override fun onBindViewHolder(holder: CommitmentStatusItemViewHolder, position: Int) {
        val commitmentStatus = commitmentStatuses[position]

        val isSelected = commitmentStatus == selectedCommitmentStatus

        holder.bind(commitmentStatus, isNoInviteCommitment, isSelected)
    }

    override fun getItemCount(): Int {
        return commitmentStatuses.size
    }
}
